/*
 * Serializable pair of a credits record ID and a credit amount; whether the amount means an
 * addition, a deduction or a return depends on where it is used.
 */
package cn.com.talrevex.credits.credits.center.api.param.expire;

import java.io.Serializable;

public class ExpireExtraJsonParam implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * 对应的积分流水ID
     */
    private Long recordId;

    /**
     * 积分数量（根据上下文可以目前代表加，减，退）
     */
    private Long num;

    /**
     * Leaves both fields null, for tools that build an instance before calling setters.
     */
    public ExpireExtraJsonParam() {
    }

    public ExpireExtraJsonParam(Long recordId, Long num) {
        this.recordId = recordId;
        this.num = num;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
