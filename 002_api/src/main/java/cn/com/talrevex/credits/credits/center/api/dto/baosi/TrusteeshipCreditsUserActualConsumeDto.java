/*
 * Pairs a consumer id with the credits that consumer actually consumed; it is the element type of
 * the actual-consumption query in the trusteeship records client, and both boxed fields stay null
 * until set.
 */
package cn.com.talrevex.credits.credits.center.api.dto.baosi;

import java.io.Serializable;

public class TrusteeshipCreditsUserActualConsumeDto implements Serializable {

    private static final long serialVersionUID = -1917852310961731439L;

    //用户id
    private Long consumerId;
    //用户实际消耗积分
    private Long actualConsumeCredits;

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    public Long getActualConsumeCredits() {
        return actualConsumeCredits;
    }

    public void setActualConsumeCredits(Long actualConsumeCredits) {
        this.actualConsumeCredits = actualConsumeCredits;
    }
}
