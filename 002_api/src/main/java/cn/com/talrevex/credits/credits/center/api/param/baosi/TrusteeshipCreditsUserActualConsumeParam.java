/*
 * Serializable filter for per-user actual credit consumption that carries just an app id, with no
 * user or time bound.
 */
package cn.com.talrevex.credits.credits.center.api.param.baosi;

import java.io.Serializable;

/**
 * 用户实际消耗积分查询参数
 */
public class TrusteeshipCreditsUserActualConsumeParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 应用id
     */
    private Long appId;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }
}
