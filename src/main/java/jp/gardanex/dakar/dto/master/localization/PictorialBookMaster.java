package jp.gardanex.dakar.dto.master.localization;

import java.util.List;
import java.util.Map;

/**
 * Holds pictorial book rows as a list, each a map from field name to raw value, in list order.
 */
public class PictorialBookMaster {
	List<Map<String, Object>> pictorialBookMaster;

	public List<Map<String, Object>> getPictorialBookMaster() {
		return pictorialBookMaster;
	}

	public void setPictorialBookMaster(
			List<Map<String, Object>> pictorialBookMaster) {
		this.pictorialBookMaster = pictorialBookMaster;
	}

}
