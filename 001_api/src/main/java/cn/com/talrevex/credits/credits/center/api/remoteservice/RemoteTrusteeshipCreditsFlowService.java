package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsFlowDto;

/**
 * Flows are looked up by app, consumer and year. batchClearExpireCredits takes no arguments and
 * declares Exception.
 */
@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsFlowService {

    /**
     * 保存
     *
     * @param trusteeshipCreditsFlowDto 托管积分流转
     * @return 主键id
     */
    Long saveTrusteeshipCreditsFlow(TrusteeshipCreditsFlowDto trusteeshipCreditsFlowDto);

    /**
     * 更新
     *
     * @param trusteeshipCreditsFlowDto 托管积分流转
     */
    void updateTrusteeshipCreditsFlow(TrusteeshipCreditsFlowDto trusteeshipCreditsFlowDto);

    /**
     * 根据appId，consumerId，year单条查询
     *
     * @param appId      应用ID
     * @param consumerId 消费者ID
     * @param year       年份
     * @return 托管积分流转
     */
    TrusteeshipCreditsFlowDto queryByAppIdAndConsumerIdAndYear(Long appId, Long consumerId, Integer year);

    /**
     * 批量清理过期积分
     */
    void batchClearExpireCredits() throws Exception;
}
