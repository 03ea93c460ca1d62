package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsDto;

/**
 * 托管积分基础接口
 */
@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsService {

    /**
     * 托管积分记录新增
     * @param creditsDto 托管积分中间对象
     * @return 主键id
     */
    Long insert(TrusteeshipCreditsDto creditsDto);


    /**
     * 根据id进行更新
     * @param creditsDto
     */
    int updateById(TrusteeshipCreditsDto creditsDto);

    /**
     * 根据应用id 和 消费者id查询积分
     * @param appId     应用id
     * @param consumerId  消费者id
     */
    TrusteeshipCreditsDto selectOne(Long appId, Long consumerId);

    /**
     * 根据主键id查询积分
     * @param id  主键
     */
    TrusteeshipCreditsDto selectOneById(Long id);


}
