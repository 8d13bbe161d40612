package jp.gardanex.dakar.dto.user;

/**
 * Record kept for the web game; the native side only creates it.
 */
public class LocalPushStatus {

    /**
     * Set so that a new record serializes as an empty object.
     */
    LocalPushStatusDetail localPushStatus = new LocalPushStatusDetail();

    public class LocalPushStatusDetail {
    }
}
