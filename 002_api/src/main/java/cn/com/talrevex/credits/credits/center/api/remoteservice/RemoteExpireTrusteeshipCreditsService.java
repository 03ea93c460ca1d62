/*
 * Remote client for per-consumer expiring trusteeship credit balances: insert, update by id,
 * lookup by app and consumer or by id, and paging by consumer query. It clears balances by source,
 * by one user or by a batch of users, each with a time argument.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsDto;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireQueryConsumerParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsService {

    Long insert(ExpireTrusteeshipCreditsDto trusteeshipCreditsDto);

    int updateById(ExpireTrusteeshipCreditsDto record);

    ExpireTrusteeshipCreditsDto selectOne(Long appId, Long consumerId);

    ExpireTrusteeshipCreditsDto selectOneById(Long id);

    Page<ExpireTrusteeshipCreditsDto> recordsPageList(ExpireQueryConsumerParam queryConsumerParam);

    void clearCredits(Long sourceId, Long createTime);

    /**
     * 根据用户id清理积分
     * @param userId 用户id
     * @param clearTime 清空时间
     * @return 清空额度
     */
    Long clearUserCredits(Long userId, Long clearTime) throws BizException;

    /**
     * Batch counterpart of clearUserCredits, but it returns nothing and declares no checked
     * exception; the time comes before the id list.
     */
    void batchClearUserCredits(Long clearTime, List<Long> userIds);
}
