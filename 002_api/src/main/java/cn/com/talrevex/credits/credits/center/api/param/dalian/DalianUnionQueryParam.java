/*
 * Serializable paged query for credit records by app, user and month.
 */
package cn.com.talrevex.credits.credits.center.api.param.dalian;

import cn.com.talrevex.api.bo.page.PageQuery;

import java.io.Serializable;

/**
 * 按月积分流水查询参数
 */
public class DalianUnionQueryParam extends PageQuery implements Serializable {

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
     * 查询月份 yyyy-MM
     */
    private String month;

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
     * The month is a yyyy-MM string such as 2026-04. In the tests a null month on the monthly
     * statistics call returns every month for the app.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
