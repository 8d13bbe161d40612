package jp.gardanex.dakar.dto.user;

/**
 * Record kept for the web game; the native side only creates it.
 */
public class TwitterStatus {

    /**
     * Set so that a new record serializes as an empty object.
     */
    TwitterStatusDetail twitterStatus = new TwitterStatusDetail();

    public class TwitterStatusDetail {
    }
}
