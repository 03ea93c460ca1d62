/*
 * Serializable row of the plain credits ledger. Each row holds one change for a user in an app,
 * with its business type and creation time, and no expiry date.
 */
package cn.com.talrevex.credits.credits.center.api.dto;

import cn.com.talrevex.credits.credits.center.api.enums.BizTypeEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * 托管积分流水
 */
public class TrusteeshipCreditsRecordsDto implements Serializable {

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
     * 业务类型
     */
    private BizTypeEnum bizType;

    /**
     * 变更积分
     */
    private Long credits;

    /**
     * 记录创建时间
     */
    private Date gmtCreate;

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

    public BizTypeEnum getBizType() {
        return bizType;
    }

    public void setBizType(BizTypeEnum bizType) {
        this.bizType = bizType;
    }

    /**
     * The amount is positive for both ADD and CONSUME rows in the tests, and bizType alone tells
     * the direction.
     */
    public Long getCredits() {
        return credits;
    }

    public void setCredits(Long credits) {
        this.credits = credits;
    }

    /**
     * The caller may supply gmtCreate. The tests insert rows dated in two months, and the monthly
     * and daily statistics group by those dates.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
