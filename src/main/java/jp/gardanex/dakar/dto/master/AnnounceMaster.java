package jp.gardanex.dakar.dto.master;

import java.util.ArrayList;
import java.util.List;

/**
 * Announcements as the server sends them, each shown by MainFragment within its period, version
 * and grade range, display limit and interval.
 */
public class AnnounceMaster {

    /**
     * Gson fills fields by name; this list stays empty when the JSON has no announceMaster field.
     */
    List<AnnounceMasterDetail> announceMaster = new ArrayList<>();

    public List<AnnounceMasterDetail> getAnnounceMaster() {
        return announceMaster;
    }

    /**
     * Dates are "yyyyMMdd HH:mm:ss"; version codes and grades are strings, empty for no bound;
     * displayLimit -1 means no limit and displayInterval is in milliseconds.
     */
    public class AnnounceMasterDetail {
        /**
         * Field names must match the JSON keys; a renamed field keeps its default.
         */
        private int announceId;
        private int delFlg;
        private String dateFrom;
        private String dateTo;
        private String androidVersionCodeFrom;
        private String androidVersionCodeTo;
        private String gradeFrom;
        private String gradeTo;
        private int displayLimit;
        /**
         * Milliseconds: 86400000 is one day between displays.
         */
        private long displayInterval;
        private String title;
        private String text;
        private String optionalBtnText;
        private String optionalBtnUrl;

        public int getAnnounceId() {
            return announceId;
        }

        public int getDelFlg() {
            return delFlg;
        }

        public String getDateFrom() {
            return dateFrom;
        }

        public String getDateTo() {
            return dateTo;
        }

        public String getAndroidVersionCodeFrom() {
            return androidVersionCodeFrom;
        }

        public String getAndroidVersionCodeTo() {
            return androidVersionCodeTo;
        }

        public String getGradeFrom() {
            return gradeFrom;
        }

        public String getGradeTo() {
            return gradeTo;
        }

        public int getDisplayLimit() {
            return displayLimit;
        }

        public long getDisplayInterval() {
            return displayInterval;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getOptionalBtnText() {
            return optionalBtnText;
        }

        public String getOptionalBtnUrl() {
            return optionalBtnUrl;
        }
    }
}
