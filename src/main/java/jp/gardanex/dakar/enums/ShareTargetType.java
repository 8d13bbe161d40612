package jp.gardanex.dakar.enums;

/**
 * What a share is about: a plain share, or a newly found sprout.
 */
public enum ShareTargetType {
	/**
	 * Keys are the targetType ints of the page's share call; -1 belongs to NOT_FOUND.
	 */
	NOT_FOUND(-1), NORMAL(0), FOUND_NEW_SPROUT(1);

	private int key;

	ShareTargetType(int key) {
		this.key = key;
	}

	public int getKey() {
		return key;
	}

	/**
	 * Linear scan over all constants, returning the first match, or NOT_FOUND when no key matches.
	 */
	public static ShareTargetType valueOfKey(int key) {
		for (ShareTargetType e : values()) {
			if (e.key == key) {
				return e;
			}
		}

		return NOT_FOUND;
	}
}
