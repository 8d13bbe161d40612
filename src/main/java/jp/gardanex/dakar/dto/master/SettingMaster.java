/*
 * Holds a SettingMasterDetail made up of integer version numbers for the various masters,
 * per-platform forced-update values, store and review URL strings, sharing and social settings,
 * and a long load interval. The outer class only keeps a reference to the detail, and the detail
 * is plain getters and setters with no checks or conversions. Whatever reads these values decides
 * what they mean.
 */
package jp.gardanex.dakar.dto.master;

public class SettingMaster {

    /**
     * Starts as an empty detail rather than null. Until values are set, its int and long fields
     * read as 0 and its String fields read as null.
     */
    SettingMasterDetail settingMaster = new SettingMasterDetail();

    public SettingMasterDetail getSettingMaster() {
        return settingMaster;
    }

    /**
     * Despite the parameter name gameMaster, this replaces the settingMaster reference. Passing
     * null makes later getSettingMaster calls return null.
     */
    public void setSettingMaster(SettingMasterDetail gameMaster) {
        this.settingMaster = gameMaster;
    }


    /**
     * Non-static inner class, so each instance belongs to an enclosing SettingMaster instance.
     */
    public class SettingMasterDetail {
        /**
         * The version fields are primitive ints, so a version that was never set reads as 0 and
         * cannot be told apart from a real 0. No comparison of versions happens in this file.
         */
        private int tutorialMasterVersion;
        private int gameMasterVersion;
        private int humidityMasterVersion;
        private int beanSproutMasterVersion;
        private int laboratoryGradeMasterVersion;
        private int localPushDetailMasterVersion;
        private int pictorialBookMasterVersion;
        private int specifiedDateBeanSproutMasterVersion;
        private int announceMasterVersion;
        /**
         * The forced-update app versions are kept as strings, and this class never parses or
         * compares them.
         */
        private String iosForceUpdateAppVersion;
        private String androidForceUpdateAppVersion;
        private String iosStoreUrl;
        private String androidStoreUrl;
        /**
         * Plain ints whose values this class does not check; a field that was never set reads as
         * 0.
         */
        private int iosForceUpdate;
        private int androidForceUpdate;
        private String iosAppReviewUrl;
        private String androidAppReviewUrl;
        private String officialTwitterUrl;
        private String shareDefaultText;
        /**
         * These credential strings are stored and returned exactly as given, with no masking or
         * transformation.
         */
        private String twitterConsumerKey;
        private String twitterConsumerSecretKey;
        private int localizeMasterVersion;
        /**
         * The only long field. Its unit is not fixed here, and it reads as 0 until set.
         */
        private long masterDataLoadInterval;
        /**
         * Another int version counter, following the same default-0 rule as the other master
         * versions.
         */
        private int installedApplicationMasterVersion;

        /**
         * Every accessor below reads or writes its field directly, with no validation, range check
         * or null handling.
         */
        public int getGameMasterVersion() {
            return gameMasterVersion;
        }

        public void setGameMasterVersion(int gameMasterVersion) {
            this.gameMasterVersion = gameMasterVersion;
        }

        public int getHumidityMasterVersion() {
            return humidityMasterVersion;
        }

        public void setHumidityMasterVersion(int humidityMasterVersion) {
            this.humidityMasterVersion = humidityMasterVersion;
        }

        public int getBeanSproutMasterVersion() {
            return beanSproutMasterVersion;
        }

        public void setBeanSproutMasterVersion(int beanSproutMasterVersion) {
            this.beanSproutMasterVersion = beanSproutMasterVersion;
        }

        public int getLaboratoryGradeMasterVersion() {
            return laboratoryGradeMasterVersion;
        }

        public void setLaboratoryGradeMasterVersion(int laboratoryGradeMasterVersion) {
            this.laboratoryGradeMasterVersion = laboratoryGradeMasterVersion;
        }

        public int getLocalPushDetailMasterVersion() {
            return localPushDetailMasterVersion;
        }

        public void setLocalPushDetailMasterVersion(int localPushDetailMasterVersion) {
            this.localPushDetailMasterVersion = localPushDetailMasterVersion;
        }

        public int getPictorialBookMasterVersion() {
            return pictorialBookMasterVersion;
        }

        public void setPictorialBookMasterVersion(int pictorialBookMasterVersion) {
            this.pictorialBookMasterVersion = pictorialBookMasterVersion;
        }

        public int getTutorialMasterVersion() {
            return tutorialMasterVersion;
        }

        public void setTutorialMasterVersion(int tutorialMasterVersion) {
            this.tutorialMasterVersion = tutorialMasterVersion;
        }

        /**
         * Returns null until set, because String fields have no other default.
         */
        public String getIosForceUpdateAppVersion() {
            return iosForceUpdateAppVersion;
        }

        public void setIosForceUpdateAppVersion(String iosForceUpdateAppVersion) {
            this.iosForceUpdateAppVersion = iosForceUpdateAppVersion;
        }

        public String getAndroidForceUpdateAppVersion() {
            return androidForceUpdateAppVersion;
        }

        public void setAndroidForceUpdateAppVersion(String androidForceUpdateAppVersion) {
            this.androidForceUpdateAppVersion = androidForceUpdateAppVersion;
        }

        public String getIosStoreUrl() {
            return iosStoreUrl;
        }

        public void setIosStoreUrl(String iosStoreUrl) {
            this.iosStoreUrl = iosStoreUrl;
        }

        public String getAndroidStoreUrl() {
            return androidStoreUrl;
        }

        public void setAndroidStoreUrl(String androidStoreUrl) {
            this.androidStoreUrl = androidStoreUrl;
        }

        /**
         * Returns the raw int as stored, 0 by default; any mapping of values to behaviour happens
         * outside this class.
         */
        public int getIosForceUpdate() {
            return iosForceUpdate;
        }

        public void setIosForceUpdate(int iosForceUpdate) {
            this.iosForceUpdate = iosForceUpdate;
        }

        public int getAndroidForceUpdate() {
            return androidForceUpdate;
        }

        public void setAndroidForceUpdate(int androidForceUpdate) {
            this.androidForceUpdate = androidForceUpdate;
        }

        public String getIosAppReviewUrl() {
            return iosAppReviewUrl;
        }

        public void setIosAppReviewUrl(String iosAppReviewUrl) {
            this.iosAppReviewUrl = iosAppReviewUrl;
        }

        public String getAndroidAppReviewUrl() {
            return androidAppReviewUrl;
        }

        public void setAndroidAppReviewUrl(String androidAppReviewUrl) {
            this.androidAppReviewUrl = androidAppReviewUrl;
        }

        public String getOfficialTwitterUrl() {
            return officialTwitterUrl;
        }

        public void setOfficialTwitterUrl(String officialTwitterUrl) {
            this.officialTwitterUrl = officialTwitterUrl;
        }

        public String getShareDefaultText() {
            return shareDefaultText;
        }

        public void setShareDefaultText(String shareDefaultText) {
            this.shareDefaultText = shareDefaultText;
        }

        public String getTwitterConsumerKey() {
            return twitterConsumerKey;
        }

        public void setTwitterConsumerKey(String twitterConsumerKey) {
            this.twitterConsumerKey = twitterConsumerKey;
        }

        public String getTwitterConsumerSecretKey() {
            return twitterConsumerSecretKey;
        }

        public void setTwitterConsumerSecretKey(String twitterConsumerSecretKey) {
            this.twitterConsumerSecretKey = twitterConsumerSecretKey;
        }

        public int getAnnounceMasterVersion() {
            return announceMasterVersion;
        }

        public void setAnnounceMasterVersion(int announceMasterVersion) {
            this.announceMasterVersion = announceMasterVersion;
        }


        /**
         * Its setter appears further down, after the localize accessors; the position in the file
         * has no effect on behaviour.
         */
        public int getSpecifiedDateBeanSproutMasterVersion() {
            return specifiedDateBeanSproutMasterVersion;
        }

        public int getLocalizeMasterVersion() {
            return localizeMasterVersion;
        }

        public void setLocalizeMasterVersion(int localizeMasterVersion) {
            this.localizeMasterVersion = localizeMasterVersion;
        }

        public void setSpecifiedDateBeanSproutMasterVersion(int specifiedDateBeanSproutMasterVersion) {
            this.specifiedDateBeanSproutMasterVersion = specifiedDateBeanSproutMasterVersion;
        }

        /**
         * Returns the stored long as is, with no unit conversion.
         */
        public long getMasterDataLoadInterval() {
            return masterDataLoadInterval;
        }

        public void setMasterDataLoadInterval(long masterDataLoadInterval) {
            this.masterDataLoadInterval = masterDataLoadInterval;
        }

        /**
         * The last version counter. Like the others, it holds whatever int was set, or 0.
         */
        public int getInstalledApplicationMasterVersion() {
            return installedApplicationMasterVersion;
        }

        public void setInstalledApplicationMasterVersion(int installedApplicationMasterVersion) {
            this.installedApplicationMasterVersion = installedApplicationMasterVersion;
        }
    }
}
