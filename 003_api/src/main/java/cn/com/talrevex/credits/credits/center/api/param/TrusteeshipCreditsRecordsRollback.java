/*
 * Serializable request that names one trusteeship credit record to undo by id. The tests see 1 for
 * the first rollback and 0 for a repeat.
 */
package cn.com.talrevex.credits.credits.center.api.param;

import java.io.Serializable;

/**
 * 托管积分流水回退参数
 */
public class TrusteeshipCreditsRecordsRollback implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 回退的托管积分流水id
     */
    private Long recordId;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
