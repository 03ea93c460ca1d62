package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsRollback;

import java.util.List;

/**
 * 托管积分扩展接口
 */
@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsExpandService {

    /**
     * 修改余额积分 (增加余额积分)并且记录积分变更记录
     */
    Long increaseWithRecord(TrusteeshipCreditsRecordsDto recordsDto)throws BizException;


    /**
     * 修改余额积分 (减少余额积分)并且记录积分变更记录
     */
    Long decreaseWithRecord(TrusteeshipCreditsRecordsDto recordsDto)throws BizException;


    /**
     * 托管积分变更 (积分订单回滚)并且记录积分变更记录
     */
    int rollbackWithRecord(TrusteeshipCreditsRecordsRollback recordsRollback)throws BizException;

    /**
     * 调用变更托管积分(批量)
     * @param patchList
     * @throws Exception
     */
    void batchHandleCredits(List<TrusteeshipCreditsRecordsDto> patchList)throws Exception;

}
