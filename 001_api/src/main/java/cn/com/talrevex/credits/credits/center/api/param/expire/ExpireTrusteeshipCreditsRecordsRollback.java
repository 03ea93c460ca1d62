/*
 * Serializable request that names one expiring-credits record to undo by its id. In the tests a
 * second rollback of the same id reports 0 rows.
 */
package cn.com.talrevex.credits.credits.center.api.param.expire;

import java.io.Serializable;

/**
 * 过期托管积分流水回退参数
 */
public class ExpireTrusteeshipCreditsRecordsRollback implements Serializable {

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
