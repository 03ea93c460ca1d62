/*
 * Serializable pair of a consumer id and the credits consumed by expiry, returned as a list by the
 * consumed-credits query of the expiring records client; both fields are boxed Longs that stay
 * null until set.
 */
package cn.com.talrevex.credits.credits.center.api.dto.expire;

import java.io.Serializable;

/**
 * 用户消费积分DTO
 */
public class ConsumeCreditsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    private Long consumerId;

    /**
     * 过期消耗积分
     */
    private Long expireCredits;

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public Long getExpireCredits() {
        return expireCredits;
    }

    public void setExpireCredits(Long expireCredits) {
        this.expireCredits = expireCredits;
    }
}
