package jp.gardanex.dakar.dto.master.localization;

import java.util.Map;

/**
 * Push detail rows keyed by a string id, each row a map from field name to raw value.
 */
public class LocalPushDetailMaster {
	Map<String, Map<String, Object>> localPushDetailMaster;

	public Map<String, Map<String, Object>> getLocalPushDetailMaster() {
		return localPushDetailMaster;
	}

	public void setLocalPushDetailMaster(
			Map<String, Map<String, Object>> localPushDetailMaster) {
		this.localPushDetailMaster = localPushDetailMaster;
	}
}
