/*
 * Holds a list of per-key entries, each giving an iOS value and an Android value, together with a
 * "from" version code for each platform, all kept as strings. The class only stores and returns
 * these values and does not interpret them.
 */
package jp.gardanex.dakar.dto.master;

import java.util.List;

public class InstalledApplicationMaster {

    /**
     * Package-private and null until the setter runs; the getter hands back this same list
     * reference, so changes a caller makes to it show up here.
     */
    List<InstalledApplicationMasterDetail> installedApplicationMaster;

    public List<InstalledApplicationMasterDetail> getInstalledApplicationMaster() {
        return installedApplicationMaster;
    }

    public void setInstalledApplicationMaster(List<InstalledApplicationMasterDetail> installedApplicationMaster) {
        this.installedApplicationMaster = installedApplicationMaster;
    }


    /**
     * Non-static inner class, so each detail instance belongs to an enclosing
     * InstalledApplicationMaster instance. The version codes are kept as strings, and nothing here
     * parses or compares them.
     */
    public class InstalledApplicationMasterDetail {
        String key;
        String ios;
        String iosVersionCodeFrom;
        String android;
        String androidVersionCodeFrom;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getIos() {
            return ios;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public String getIosVersionCodeFrom() {
            return iosVersionCodeFrom;
        }

        public void setIosVersionCodeFrom(String iosVersionCodeFrom) {
            this.iosVersionCodeFrom = iosVersionCodeFrom;
        }

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public String getAndroidVersionCodeFrom() {
            return androidVersionCodeFrom;
        }

        public void setAndroidVersionCodeFrom(String androidVersionCodeFrom) {
            this.androidVersionCodeFrom = androidVersionCodeFrom;
        }
    }
}
