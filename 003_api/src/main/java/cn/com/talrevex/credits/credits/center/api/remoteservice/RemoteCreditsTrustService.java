package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.AddCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.DeductCreditsDto;

/**
 * 托管积分扣减接口
 */
@AdvancedFeignClient
public interface RemoteCreditsTrustService {


    /**
     * 扣除积分
     * @param deductCreditsDto
     */
    Boolean submitSubCredits(DeductCreditsDto deductCreditsDto);

    /**
     * 根据用户id查询用户当前积分
     * @param consumerId
     */
    Long queryCreditsByConsumerId(Long consumerId);

    /**
     * 积分充值
     * @param addCredits
     */
    Boolean submitAddCredits(AddCreditsDto addCredits);
}
