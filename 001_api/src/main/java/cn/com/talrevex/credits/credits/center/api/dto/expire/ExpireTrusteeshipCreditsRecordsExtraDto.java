/*
 * Serializable holder for extra data tied to a credits record through recordId. It carries text
 * for consume parameters, rollback parameters and rollback order details, plus a return reason
 * type and a status message. It has only plain getters and setters, so every field stays null
 * until it is set.
 */
package cn.com.talrevex.credits.credits.center.api.dto.expire;

import java.io.Serializable;

public class ExpireTrusteeshipCreditsRecordsExtraDto implements Serializable {

    /**
     * Fixed explicitly, so adding or removing fields does not change the stream identifier;
     * changing this value makes instances serialized with the old one fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    private Long id;

    /**
     * Links the extra row to its credits record; nothing here checks that the record exists.
     */
    private Long recordId;

    private String consumeParam;

    private String rollbackParam;

    private String rollbackOrderInfo;

    /**
     * 退积分原因类型
     */
    private Integer returnCreditsType;

    /**
     * 当前积分过期情况描述
     */
    private String message;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getConsumeParam() {
        return consumeParam;
    }

    public void setConsumeParam(String consumeParam) {
        this.consumeParam = consumeParam;
    }

    public String getRollbackParam() {
        return rollbackParam;
    }

    public void setRollbackParam(String rollbackParam) {
        this.rollbackParam = rollbackParam;
    }

    public String getRollbackOrderInfo() {
        return rollbackOrderInfo;
    }

    public void setRollbackOrderInfo(String rollbackOrderInfo) {
        this.rollbackOrderInfo = rollbackOrderInfo;
    }

    public Integer getReturnCreditsType() {
        return returnCreditsType;
    }

    public void setReturnCreditsType(Integer returnCreditsType) {
        this.returnCreditsType = returnCreditsType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
