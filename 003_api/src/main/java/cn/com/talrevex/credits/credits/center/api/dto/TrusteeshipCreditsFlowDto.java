/*
 * Carries one trusteeship credits flow row between callers and the credits-center service: current
 * balance, total, gain time, owning app, consumer and trusteeship record id, plus an enable status
 * and creation time. It is plain mutable state with no checks, so any field may be null until it
 * is set.
 */
package cn.com.talrevex.credits.credits.center.api.dto;

import java.io.Serializable;
import java.util.Date;

public class TrusteeshipCreditsFlowDto implements Serializable {


    /**
     * Fixed serial version, so Java serialization accepts instances written by other builds of
     * this class instead of rejecting them over a computed mismatch.
     */
    private static final long serialVersionUID = 3091866848368325662L;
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
     * 当前结余积分
     */
    private Long currentCredits;
    /**
     * 总积分
     */
    private Long totalCredits;
    /**
     * 积分的获取时间
     */
    private Integer gainTime;
    /**
     * 托管积分表id
     */
    private Long trusteeshipId;
    /**
     * 启用状态
     */
    private Integer enableStatus;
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

    public Long getCurrentCredits() {
        return currentCredits;
    }

    public void setCurrentCredits(Long currentCredits) {
        this.currentCredits = currentCredits;
    }

    public Long getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(Long totalCredits) {
        this.totalCredits = totalCredits;
    }

    public Integer getGainTime() {
        return gainTime;
    }

    public void setGainTime(Integer gainTime) {
        this.gainTime = gainTime;
    }

    public Long getTrusteeshipId() {
        return trusteeshipId;
    }

    public void setTrusteeshipId(Long trusteeshipId) {
        this.trusteeshipId = trusteeshipId;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date show through
     * getGmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
