package jp.gardanex.dakar.dto.master.localization;

import java.util.List;
import java.util.Map;

/**
 * Holds one list of rows, each row a map from field name to raw value, under the single key
 * beanSproutMaster.
 */
public class BeanSproutMaster {
	List<Map<String, Object>> beanSproutMaster;

	public List<Map<String, Object>> getBeanSproutMaster() {
		return beanSproutMaster;
	}

	/**
	 * Stores the given list as is, so later changes to it show through here.
	 */
	public void setBeanSproutMaster(List<Map<String, Object>> beanSproutMaster) {
		this.beanSproutMaster = beanSproutMaster;
	}
}
