/*
 * Serializable request to take an amount of credits from one user in one app.
 */
package cn.com.talrevex.credits.credits.center.api.dto;

import java.io.Serializable;

/**
 * 积分扣除参数
 */
public class DeductCreditsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 应用id
     */
    private Long appId;

    /**
     * 用户id
     */
    private Long consumerId;

    /**
     * 扣除积分
     */
    private Long credits;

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
     * An amount above the balance is refused. In the tests a 31-credit deduction from 30 gets
     * false from one service and a BizException from another.
     */
    public Long getCredits() {
        return credits;
    }

    public void setCredits(Long credits) {
        this.credits = credits;
    }
}
