package jp.gardanex.dakar.dto.user;

/**
 * Record kept for the web game; the native side only creates it.
 */
public class BeanSproutStatus {

    /**
     * Set so that a new record serializes as an empty object.
     */
    BeanSproutStatusDetail beanSproutStatus = new BeanSproutStatusDetail();

    public class BeanSproutStatusDetail {
    }
}
