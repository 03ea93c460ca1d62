/*
 * Remote client for per-consumer trusteeship credit balances with insert, update, and lookups by
 * app and consumer, by id or by a list of user ids. It clears balances by source, by one user or
 * by a batch. The Feign-based client annotation makes every call remote.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsService {

    Long insert(TrusteeshipCreditsDto trusteeshipCreditsDto);

    int updateById(TrusteeshipCreditsDto record);

    TrusteeshipCreditsDto selectOne(Long appId, Long consumerId);

    TrusteeshipCreditsDto selectOneById(Long id);

    /**
     * 根据用户id集合查询积分
     */
    List<TrusteeshipCreditsDto> selectList(Long appId, List<Long> userIds);

    void clearCredits(Long sourceId, Long createTime);

    /**
     * 根据用户id清理积分
     * @param userId 用户id
     * @param clearTime 清空时间
     */
    void clearUserCredits(Long userId, Long clearTime) throws BizException;

    void batchClearUserCredits(Long clearTime, List<Long> userIds);
}
