package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsDto;

/**
 * insert returns the new trusteeship credits ID, which selectOneById takes. selectOne looks the
 * row up by app ID and consumer ID instead.
 */
@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsService {

    /**
     * 新增托管积分过期数据
     *
     * @param creditsDto 新增托管积分过期数据
     * @return 托管积分ID
     */
    Long insert(ExpireTrusteeshipCreditsDto creditsDto);

    /**
     * 修改一条托管积分数据
     *
     * @param creditsDto 托管积分数据
     * @return
     */
    int updateById(ExpireTrusteeshipCreditsDto creditsDto);

    /**
     * 查询一条托管积分数据
     *
     * @param appId 应用ID
     * @param consumerId 消费者ID
     * @return 托管积分
     */
    ExpireTrusteeshipCreditsDto selectOne(Long appId, Long consumerId);

    /**
     * 根据托管积分ID查询积分托管信息
     *
     * @param creditId 托管积分Id
     * @return 托管积分
     */
    ExpireTrusteeshipCreditsDto selectOneById(Long creditId);

}
