/*
 * Declares the remote contract for trusteeship credits flow rows as an annotated client interface.
 * Callers save a new flow and get back a Long, update an existing flow, or query valid flows by
 * app and year, either for one consumer, for one app, or for a list of apps. A separate batch call
 * clears expired credits and may throw a checked exception.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsFlowDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsFlowService {


    /**
     * 托管积分流水新增(积分充值)
     */
    Long saveTrusteeshipCreditsFlow(TrusteeshipCreditsFlowDto flowDto);

    /**
     * 托管积分流水更新(积分变更)
     */
    void updateTrusteeshipCreditsFlow(TrusteeshipCreditsFlowDto flowDto);

    /**
     * 根据应用id、消费者id和年份查询有效托管积分
     */
    TrusteeshipCreditsFlowDto queryByAppIdAndConsumerIdAndYear(Long appId, Long consumerId,Integer year);

    /**
     * 根据应用id查询年内有效托管积分
     */
    List<TrusteeshipCreditsFlowDto> queryByAppIdAndAndYear(Long appId, Integer year);

    /**
     * 根据应用IDS查询年内有效托管积分
     * @param appIds 应用id
     * @param year   年份
     */
    List<TrusteeshipCreditsFlowDto> queryByAppIdsAndYear(List<Long> appIds, Integer year);

    /**
     * 清理过期积分(批量)
     * @throws Exception
     */
    public void batchClearExpireCredits() throws Exception;


}
