/*
 * Declares one call that submits a credit deduction described by a DeductCreditsDto, returning
 * success as a Boolean and signalling business failures through BizException.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.DeductCreditsDto;

/**
 * The result is a boxed Boolean, so callers must handle null as well as true and false.
 */
@AdvancedFeignClient
public interface RemoteCreditsService {


    /**
     * 扣减积分
     * @param deductCreditsDto 出账参数
     * @return 是否成功
     * @throws BizException 业务异常
     */
    public Boolean submitSubCredits(DeductCreditsDto deductCreditsDto) throws BizException;



}
