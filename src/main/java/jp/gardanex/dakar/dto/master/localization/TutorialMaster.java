package jp.gardanex.dakar.dto.master.localization;

import java.util.Map;

/**
 * Tutorial rows keyed by a string id, each a map from field name to raw value.
 */
public class TutorialMaster {
	Map<String, Map<String, Object>> tutorialMaster;

	public Map<String, Map<String, Object>> getTutorialMaster() {
		return tutorialMaster;
	}

	public void setTutorialMaster(Map<String, Map<String, Object>> tutorialMaster) {
		this.tutorialMaster = tutorialMaster;
	}
}
