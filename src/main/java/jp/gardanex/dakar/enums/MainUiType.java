package jp.gardanex.dakar.enums;

/**
 * Main screen parts that the web game shows or hides through mainUiSelector, by key.
 */
public enum MainUiType {
	/**
	 * Keys are the ints the page passes to mainUiSelector; they must stay unique, and -1 is
	 * NOT_FOUND's.
	 */
	NOT_FOUND(-1), RECOMMEND_BUTTON(0), ENHANCE_BUTTON(1), PICTORIAL_BOOK_BUTTON(2),
	SETTING_BUTTON(3), SHARE_BUTTON(4), FEVER_TEXT(5), REVIEW_BUTTON(6), ENHANCE_NOTI(7),
	BANNER(8), ICON_AD(9);

	private int key;

	MainUiType(int key) {
		this.key = key;
	}

	public int getKey() {
		return key;
	}

	/**
	 * Linear scan over all constants, returning the first match, or NOT_FOUND when no key matches.
	 */
	public static MainUiType valueOfKey(int key) {
		for (MainUiType e : values()) {
			if (e.key == key) {
				return e;
			}
		}

		return NOT_FOUND;
	}
}
