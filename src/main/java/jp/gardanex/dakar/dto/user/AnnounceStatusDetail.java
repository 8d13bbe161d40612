/*
 * Mutable record of how one announcement has been shown. AnnounceStatus holds one per announcement
 * id, pairing a running count with the time of the last display.
 */
package jp.gardanex.dakar.dto.user;

/**
 * Display count and last display time (milliseconds) of one announcement.
 */
public class AnnounceStatusDetail {
    private int announceId;
    private int displayCount;
    /**
     * Stored in milliseconds, the same unit as the master's displayInterval.
     */
    private long lastDisplayAt;

    public int getAnnounceId() {
        return announceId;
    }

    public void setAnnounceId(int announceId) {
        this.announceId = announceId;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public long getLastDisplayAt() {
        return lastDisplayAt;
    }

    public void setLastDisplayAt(long lastDisplayAt) {
        this.lastDisplayAt = lastDisplayAt;
    }
}
