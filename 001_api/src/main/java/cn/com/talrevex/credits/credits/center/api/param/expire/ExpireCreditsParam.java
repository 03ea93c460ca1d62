/*
 * Serializable query that names an app, a user and the instant at which expiry is judged.
 */
package cn.com.talrevex.credits.credits.center.api.param.expire;

import java.io.Serializable;
import java.util.Date;

/**
 * 过期积分查询参数
 */
public class ExpireCreditsParam implements Serializable {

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
     * 计算过期的时间点
     */
    private Date expireDate;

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
     * A null date is accepted. In the tests a null expireDate counts only the 60 live credits,
     * while a date two days back also counts the 40 that expired a day ago, giving 100.
     */
    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
