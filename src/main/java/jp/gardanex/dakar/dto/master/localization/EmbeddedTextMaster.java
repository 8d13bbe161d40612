package jp.gardanex.dakar.dto.master.localization;

import java.util.Map;

/**
 * Rows keyed by a string id, each row a map from field name to raw value.
 */
public class EmbeddedTextMaster {
	Map<String, Map<String, Object>> embeddedTextMaster;

	public Map<String, Map<String, Object>> getEmbeddedTextMaster() {
		return embeddedTextMaster;
	}

	/**
	 * Stores the given map as is, and null clears it.
	 */
	public void setEmbeddedTextMaster(
			Map<String, Map<String, Object>> embeddedTextMaster) {
		this.embeddedTextMaster = embeddedTextMaster;
	}
}
