/*
 * Serializable snapshot of one user's trusteeship credit balance within one app, for the
 * expiring-credits calls. It carries only the identity keys and the balance, with no expiry date
 * of its own.
 */
package cn.com.talrevex.credits.credits.center.api.dto.expire;

import java.io.Serializable;

/**
 * 过期托管积分
 */
public class ExpireTrusteeshipCreditsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 用户id
     */
    private Long consumerId;

    /**
     * 托管积分余额
     */
    private Long credits;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * The balance is a boxed Long, so an unset balance reads as null rather than zero.
     */
    public Long getCredits() {
        return credits;
    }

    public void setCredits(Long credits) {
        this.credits = credits;
    }
}
