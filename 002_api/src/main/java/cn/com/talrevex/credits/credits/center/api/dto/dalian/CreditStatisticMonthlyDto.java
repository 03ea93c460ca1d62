/*
 * Serializable per-month summary of the credits added and consumed, keyed by a yyyy-MM text month.
 */
package cn.com.talrevex.credits.credits.center.api.dto.dalian;

import java.io.Serializable;

/**
 * 按月积分统计
 */
public class CreditStatisticMonthlyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 统计月份 yyyy-MM
     */
    private String month;

    /**
     * 增加积分
     */
    private Long addCredits;

    /**
     * 消耗积分
     */
    private Long consumeCredits;

    /**
     * The month is plain text. The zero-padded yyyy-MM form keeps text order equal to calendar
     * order, as the tests' 2026-03 before 2026-04 shows.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Long getAddCredits() {
        return addCredits;
    }

    public void setAddCredits(Long addCredits) {
        this.addCredits = addCredits;
    }

    public Long getConsumeCredits() {
        return consumeCredits;
    }

    public void setConsumeCredits(Long consumeCredits) {
        this.consumeCredits = consumeCredits;
    }
}
