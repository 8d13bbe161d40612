/*
 * Wraps one LocalizeMasterDetail that holds several master tables in two shapes: lists of string
 * maps, and string-keyed maps of string maps. getListMaster and getMapMaster turn an int key into
 * a MasterType through MasterType.valueOfMasterKey and return the matching table from the detail
 * by reference. getMasterList returns a fixed, ordered list of R.string resource ids. A caller has
 * to use the accessor whose shape matches the table it wants, because the other accessor treats
 * that type as unmatched.
 */
package jp.gardanex.dakar.dto.master;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.gardanex.dakar.R;
import jp.gardanex.dakar.enums.MasterType;

public class LocalizeMaster {
    /**
     * Starts as an empty detail so the lookup methods can dereference it straight away. Every
     * table inside it stays null until its setter runs.
     */
    LocalizeMasterDetail localizeMaster = new LocalizeMasterDetail();

    public LocalizeMasterDetail getLocalizeMaster() {
        return localizeMaster;
    }

    public void setLocalizeMaster(LocalizeMasterDetail localizeMaster) {
        this.localizeMaster = localizeMaster;
    }

    /**
     * The switch only handles list-shaped types. For example, a key that maps to HUMIDITY_MASTER
     * returns the detail's humidityMaster list itself, which is null if it was never set. Any
     * other type, including the map-shaped ones, falls to default and returns a new empty
     * LinkedList.
     */
    public List<Map<String, String>> getListMaster(int masterKey) {
        // This fresh list is returned only when the switch takes the default branch; each matched
        // case overwrites it.
        List<Map<String, String>> masterMap = new LinkedList<>();

        switch (MasterType.valueOfMasterKey(masterKey)) {
            case BEAN_SPROUT_MASTER:
                masterMap = localizeMaster.getBeanSproutMaster();
                break;
            case HUMIDITY_MASTER:
                masterMap = localizeMaster.getHumidityMaster();
                break;
            case LABORATORY_GRADE_MASTER:
                masterMap = localizeMaster.getLaboratoryGradeMaster();
                break;
            case PICTORIAL_BOOK_MASTER:
                masterMap = localizeMaster.getPictorialBookMaster();
                break;
            default:
                break;
        }

        return masterMap;
    }

    /**
     * Mirrors getListMaster for the map-shaped tables. LOCAL_PUSH_DETAIL_MASTER, TUTORIAL_MASTER
     * and EMBEDDED_TEXT_MASTER return the stored map by reference, which can be null. Every other
     * type returns a new empty HashMap. The flat settingMaster is reachable through neither
     * method, only through getLocalizeMaster().getSettingMaster().
     */
    public Map<String, Map<String, String>> getMapMaster(int masterKey) {
        Map<String, Map<String, String>> masterMap = new HashMap<>();

        switch (MasterType.valueOfMasterKey(masterKey)) {
            case LOCAL_PUSH_DETAIL_MASTER:
                masterMap = localizeMaster.getLocalPushDetailMaster();
                break;
            case TUTORIAL_MASTER:
                masterMap = localizeMaster.getTutorialMaster();
                break;
            case EMBEDDED_TEXT_MASTER:
                masterMap = localizeMaster.getEmbeddedTextMaster();
                break;
            default:
                break;
        }

        return masterMap;
    }

    /**
     * Builds a new ArrayList on each call, so callers may modify the result without touching later
     * calls. It holds seven ids in this order, starting with the setting master key and ending
     * with the tutorial master key.
     */
    public List<Integer> getMasterList() {
        List<Integer> masterList = new ArrayList<>();

        masterList.add(R.string.setting_master_key);
        masterList.add(R.string.bean_sprout_master_key);
        masterList.add(R.string.humidity_master_key);
        masterList.add(R.string.laboratory_grade_master_key);
        masterList.add(R.string.local_push_detail_master_key);
        masterList.add(R.string.pictorial_book_master_key);
        masterList.add(R.string.tutorial_master_key);

        return masterList;
    }


    /**
     * Non-static inner class holding the tables themselves. List-shaped tables keep rows in order,
     * while map-shaped tables look up an inner map by a string key. Every field stays null until
     * its setter runs.
     */
    public class LocalizeMasterDetail {

        /**
         * The only flat string-to-string table, and it has no branch in either lookup method
         * above.
         */
        private Map<String, String> settingMaster;
        private List<Map<String, String>> beanSproutMaster;
        private List<Map<String, String>> humidityMaster;
        private List<Map<String, String>> laboratoryGradeMaster;
        private Map<String, Map<String, String>> localPushDetailMaster;
        private List<Map<String, String>> pictorialBookMaster;
        private Map<String, Map<String, String>> tutorialMaster;
        private Map<String, Map<String, String>> embeddedTextMaster;

        public Map<String, String> getSettingMaster() {
            return settingMaster;
        }

        public void setSettingMaster(Map<String, String> settingMaster) {
            this.settingMaster = settingMaster;
        }

        public List<Map<String, String>> getBeanSproutMaster() {
            return beanSproutMaster;
        }

        public void setBeanSproutMaster(List<Map<String, String>> beanSproutMaster) {
            this.beanSproutMaster = beanSproutMaster;
        }

        public List<Map<String, String>> getHumidityMaster() {
            return humidityMaster;
        }

        public void setHumidityMaster(List<Map<String, String>> humidityMaster) {
            this.humidityMaster = humidityMaster;
        }

        public List<Map<String, String>> getLaboratoryGradeMaster() {
            return laboratoryGradeMaster;
        }

        public void setLaboratoryGradeMaster(List<Map<String, String>> laboratoryGradeMaster) {
            this.laboratoryGradeMaster = laboratoryGradeMaster;
        }

        public Map<String, Map<String, String>> getLocalPushDetailMaster() {
            return localPushDetailMaster;
        }

        public void setLocalPushDetailMaster(Map<String, Map<String, String>> localPushDetailMaster) {
            this.localPushDetailMaster = localPushDetailMaster;
        }

        public List<Map<String, String>> getPictorialBookMaster() {
            return pictorialBookMaster;
        }

        public void setPictorialBookMaster(List<Map<String, String>> pictorialBookMaster) {
            this.pictorialBookMaster = pictorialBookMaster;
        }

        public Map<String, Map<String, String>> getTutorialMaster() {
            return tutorialMaster;
        }

        public void setTutorialMaster(Map<String, Map<String, String>> tutorialMaster) {
            this.tutorialMaster = tutorialMaster;
        }

        public Map<String, Map<String, String>> getEmbeddedTextMaster() {
            return embeddedTextMaster;
        }

        public void setEmbeddedTextMaster(Map<String, Map<String, String>> embeddedTextMaster) {
            this.embeddedTextMaster = embeddedTextMaster;
        }
    }
}
