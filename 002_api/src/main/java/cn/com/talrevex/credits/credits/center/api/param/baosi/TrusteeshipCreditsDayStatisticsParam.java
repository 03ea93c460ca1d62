/*
 * Serializable filter for daily credit statistics that narrows by app id only, with no date range
 * and no user.
 */
package cn.com.talrevex.credits.credits.center.api.param.baosi;

import java.io.Serializable;

/**
 * 每日积分统计参数
 */
public class TrusteeshipCreditsDayStatisticsParam implements Serializable {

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
