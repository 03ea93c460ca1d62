/*
 * Paged query for plain credit records by app, user and business type, with paging fields
 * inherited from PageQuery.
 */
package cn.com.talrevex.credits.credits.center.api.param;

import cn.com.talrevex.api.bo.page.PageQuery;
import cn.com.talrevex.credits.credits.center.api.enums.BizTypeEnum;

import java.io.Serializable;

/**
 * 托管积分流水查询参数
 */
public class TrusteeshipCreditsRecordsParam extends PageQuery implements Serializable {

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
     * 业务类型
     */
    private BizTypeEnum bizType;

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
     * Leaving consumerId or bizType null widens the match in the tests. App 4 with only CONSUME
     * set finds three rows across two users.
     */
    public BizTypeEnum getBizType() {
        return bizType;
    }

    public void setBizType(BizTypeEnum bizType) {
        this.bizType = bizType;
    }
}
