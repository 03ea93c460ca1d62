/*
 * Carries one day's credit totals as a serializable bean: credits consumed, credits added and the
 * day label, returned in lists by the daily statistics query of the trusteeship records client.
 */
package cn.com.talrevex.credits.credits.center.api.dto.baosi;

import java.io.Serializable;

public class TrusteeshipCreditsDayStatisticsDto implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = -1917852310961731439L;

    //当日积分消耗
    private Long consumeCredits;
    //当日增加积分
    private Long addCredits;
    //当日时间
    private String curDate;

    public Long getConsumeCredits() {
        return consumeCredits;
    }

    public void setConsumeCredits(Long consumeCredits) {
        this.consumeCredits = consumeCredits;
    }

    public Long getAddCredits() {
        return addCredits;
    }

    public void setAddCredits(Long addCredits) {
        this.addCredits = addCredits;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }
}
