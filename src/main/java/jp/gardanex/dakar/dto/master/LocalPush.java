package jp.gardanex.dakar.dto.master;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local push detail master, rows keyed by id; MainFragment reads it to tell that the master
 * data arrived.
 */
public class LocalPush {

    /**
     * Rows keep their JSON order; Gson reads JSON numbers here as Double.
     */
    Map<String, Map<String, Object>> localPushDetailMaster = new LinkedHashMap<>();
}
