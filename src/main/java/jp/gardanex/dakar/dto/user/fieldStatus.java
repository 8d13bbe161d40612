/*
 * Wraps one FieldStatusDetail so it serialises under a fieldStatus field. The constructor copies
 * the three values, all kept as strings. Farm slots are attached afterwards through setFarmStatus.
 */
package jp.gardanex.dakar.dto.user;

/**
 * The field: spray and humidity values taken from the game master, and its farm slots.
 */
public class fieldStatus {

    FieldStatusDetail fieldStatus = new FieldStatusDetail();

    public fieldStatus(String maxSprayCount, String humidityLevel, String sprayedCount) {
        fieldStatus.maxSprayCount = maxSprayCount;
        fieldStatus.humidityLevel = humidityLevel;
        fieldStatus.sprayedCount = sprayedCount;
    }

    public FieldStatusDetail getFieldStatus() {
        return fieldStatus;
    }

    public class FieldStatusDetail {
        private String maxSprayCount;
        private String humidityLevel;
        private String sprayedCount;
        /**
         * Null until setFarmStatus is called.
         */
        private FarmStatus[] farmStatus;

        public void setFarmStatus(FarmStatus[] farmStatus) {
            this.farmStatus = farmStatus;
        }
    }
}
