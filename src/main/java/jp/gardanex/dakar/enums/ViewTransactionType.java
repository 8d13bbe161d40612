package jp.gardanex.dakar.enums;

/**
 * The screen a share preview is taken from: 0 the main screen, 1 the pictorial book.
 */
public enum ViewTransactionType {
	/**
	 * The key goes to SharePreFragment.setViewId; keys must stay unique, and -1 marks an unknown
	 * one.
	 */
	NOT_FOUND(-1), MAIN(0), PICTORIAL_BOOK(1);

	private int key;

	ViewTransactionType(int key) {
		this.key = key;
	}

	public int getKey() {
		return key;
	}

	/**
	 * Linear scan over all constants, returning the first match, or NOT_FOUND when no key matches.
	 */
	public static ViewTransactionType valueOfKey(int key) {
		for (ViewTransactionType e : values()) {
			if (e.key == key) {
				return e;
			}
		}

		return NOT_FOUND;
	}
}
