package jp.gardanex.dakar.dto.master;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sprouts that appear on given dates, each row a map from field name to raw value.
 */
public class SpecifiedDateBeanSproutMaster {

    /**
     * Rows stay untyped maps, so Gson reads any JSON number in them as Double.
     */
    List<Map<String, Object>> specifiedDateBeanSproutMaster = new ArrayList<>();

    public List<Map<String, Object>> getSpecifiedDateBeanSproutMaster() {
        return specifiedDateBeanSproutMaster;
    }
}
