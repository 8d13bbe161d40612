package jp.gardanex.dakar.dto.user;

import java.util.ArrayList;
import java.util.List;

/**
 * How often and when each announcement was shown, one entry per announcement id.
 */
public class AnnounceStatus {

    /**
     * Starts empty when created rather than parsed from JSON.
     */
    List<AnnounceStatusDetail> announceStatus = new ArrayList<>();

    public List<AnnounceStatusDetail> getAnnounceStatus() {
        return announceStatus;
    }
}
