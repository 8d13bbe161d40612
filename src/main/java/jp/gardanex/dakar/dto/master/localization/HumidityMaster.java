package jp.gardanex.dakar.dto.master.localization;

import java.util.List;
import java.util.Map;

/**
 * Holds humidity rows as a list of maps from field name to raw value.
 */
public class HumidityMaster {
	List<Map<String, Object>> humidityMaster;

	public List<Map<String, Object>> getHumidityMaster() {
		return humidityMaster;
	}

	public void setHumidityMaster(List<Map<String, Object>> humidityMaster) {
		this.humidityMaster = humidityMaster;
	}
}
