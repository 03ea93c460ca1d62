package cn.com.talrevex.credits.credits.center.api.enums;

/**
 * 订单积分扣除状态
 */
public enum OrderStatusEnum {


    /**
     * PROCESS is the only in-progress state. FINISH and FAIL both end processing.
     */
    PROCESS,// 处理中
    FINISH, // 处理完成
    FAIL    // 处理失败
}
