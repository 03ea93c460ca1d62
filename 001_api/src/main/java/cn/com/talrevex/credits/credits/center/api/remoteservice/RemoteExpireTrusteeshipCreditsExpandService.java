/*
 * Remote contract for changing a consumer's expiring trusteeship credits together with their
 * record rows. It covers increase, decrease and rollback, a query for the current usable balance,
 * and an increase variant meant for returned credits. Per the method docs, each write updates the
 * credits table and the records table in one transaction. Both increase methods also take the
 * app's extra settings, which decrease and rollback do not.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.expire.AppNewExtraParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireCreditsParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireTrusteeshipCreditsRecordsRollback;

/**
 * increaseWithRecord declares only BizException, while the other write methods and the balance
 * query declare Exception, so their callers must handle the broader type.
 */
@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsExpandService {

    /**
     * 新增托管积分过期时(流水相关)的增加
     * 同一事务：托管积分表、托管积分流水表
     *
     * @param recordsDto             拆分订单并执行后的托管积分流水
     * @param appNewExtraParam       appNew
     * @return
     */
    Long increaseWithRecord(
            ExpireTrusteeshipCreditsRecordsDto recordsDto,
            AppNewExtraParam appNewExtraParam) throws BizException;

    /**
     * 托管积分过期时(流水相关)的扣除
     * 同一事务：托管积分表、托管积分流水表
     *
     * @param recordsDto 拆分订单并执行后的托管积分流水
     * @return
     */
    Long decreaseWithRecord(ExpireTrusteeshipCreditsRecordsDto recordsDto) throws Exception;


    /**
     * 托管积分过期时(流水相关)的回退
     * 同一事务：托管积分表、托管积分流水表
     *
     * @param recordsRollback 托管积分流水回退
     * @return
     */
    int rollbackWithRecord(ExpireTrusteeshipCreditsRecordsRollback recordsRollback) throws Exception;

    /**
     * 查询消费者当前可用托管积分
     *
     * @param queryConsumerCreditsParam 要查询积分
     * @return
     */
    Long getConsumerActualCredits(ExpireCreditsParam queryConsumerCreditsParam) throws Exception;

    /**
     * 新增托管积分过期时(流水相关)的增加
     * 专为退回积分准备的
     *
     * @param recordsDto             拆分订单并执行后的托管积分流水
     * @param appNewExtraParam       appNew
     * @return
     */
    Long increaseWithRollBackTypeRecord(
            ExpireTrusteeshipCreditsRecordsDto recordsDto,
            AppNewExtraParam appNewExtraParam) throws Exception;
}
