package jp.gardanex.dakar.dto.master.localization;

import java.util.List;
import java.util.Map;

/**
 * Holds laboratory grade rows as a list, each a map from field name to raw value.
 */
public class LaboratoryGradeMaster {
	List<Map<String, Object>> laboratoryGradeMaster;

	public List<Map<String, Object>> getLaboratoryGradeMaster() {
		return laboratoryGradeMaster;
	}

	public void setLaboratoryGradeMaster(
			List<Map<String, Object>> laboratoryGradeMaster) {
		this.laboratoryGradeMaster = laboratoryGradeMaster;
	}
}
