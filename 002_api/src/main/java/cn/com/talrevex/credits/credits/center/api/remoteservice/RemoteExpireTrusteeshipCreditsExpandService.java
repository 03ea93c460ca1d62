/*
 * Declares remote operations that change expiring trusteeship credit balances together with a
 * record: increase, decrease, roll back, and two lookups keyed by ExpireCreditsParam. The
 * Feign-based client annotation exposes these calls, so each one crosses the service boundary and
 * its arguments must serialize.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.expire.AppNewExtraParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireCreditsParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireTrusteeshipCreditsRecordsRollback;

@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsExpandService {

    /**
     * Only this method declares BizException; the others declare plain Exception, so callers of
     * those must catch broadly.
     */
    Long increaseWithRecord(ExpireTrusteeshipCreditsRecordsDto expireTrusteeshipCreditsRecordsDto, AppNewExtraParam param) throws BizException;

    Long decreaseWithRecord(ExpireTrusteeshipCreditsRecordsDto expireTrusteeshipCreditsRecordsDto) throws Exception;

    int rollbackWithRecord(ExpireTrusteeshipCreditsRecordsRollback recordsRollback) throws Exception;

    /**
     * 查询用户的消耗积分
     */
    Long getConsumerActualCredits(ExpireCreditsParam param) throws Exception;

    Long getConsumerExpireCredits(ExpireCreditsParam param) throws Exception;
    Long increaseWithRollBackTypeRecord(ExpireTrusteeshipCreditsRecordsDto expireTrusteeshipCreditsRecordsDto, AppNewExtraParam paramsExtra) throws Exception;
}
