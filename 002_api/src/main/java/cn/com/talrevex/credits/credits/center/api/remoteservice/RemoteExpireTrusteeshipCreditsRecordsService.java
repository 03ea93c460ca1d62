/*
 * Remote client for expiring trusteeship credit records: it inserts and updates single rows and
 * lists, counts and pages them by ExpireTrusteeshipCreditsRecordsParam. It also answers
 * per-consumer questions about credits close to expiry, consumed credits and the add records
 * behind a deduction. The Feign-based client annotation exposes it, so every call is remote.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.BeAboutExpireCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ConsumeCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireCreditsParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireQueryConsumerParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireTrusteeshipCreditsRecordsParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsRecordsService {
    /**
     * Only insert declares BizException here; the other methods declare no checked exceptions.
     */
    Long insert(ExpireTrusteeshipCreditsRecordsDto record) throws BizException;

    Page<ExpireTrusteeshipCreditsRecordsDto> recordsPageListForPush(ExpireTrusteeshipCreditsRecordsParam params);

    /**
     * selectList and count take the same parameter type, so one filter object can be passed to
     * both to get the matching rows and their total.
     */
    List<ExpireTrusteeshipCreditsRecordsDto> selectList(ExpireTrusteeshipCreditsRecordsParam param);

    Long count(ExpireTrusteeshipCreditsRecordsParam param);

    ExpireTrusteeshipCreditsRecordsDto selectOne(ExpireTrusteeshipCreditsRecordsParam param);

    int updateById(ExpireTrusteeshipCreditsRecordsDto record);

    Page<ExpireTrusteeshipCreditsRecordsDto> recordsPageList(ExpireTrusteeshipCreditsRecordsParam params);

    /**
     * 用户即将过期积分
     */
    Long queryConsumerBeAboutExpireCredits(ExpireQueryConsumerParam param);

    /**
     * 页面查看用户即将过期积分
     */
    BeAboutExpireCreditsDto pageBeAboutExpireCredits(ExpireQueryConsumerParam param);

    /**
     * 查询原始数据
     */
    List<ExpireTrusteeshipCreditsRecordsDto> selectActList(ExpireTrusteeshipCreditsRecordsParam param);

    /**
     * Counterpart of selectActList with the same parameter type, mirroring the selectList and
     * count pair.
     */
    Long countAct(ExpireTrusteeshipCreditsRecordsParam param);

    List<ConsumeCreditsDto> queryUserConsumeCredits(ExpireCreditsParam param);

    /**
     * 查询扣除积分流水的来源积分记录
     * @param deductRecord 扣除积分流水
     * @return List<ExpireTrusteeshipCreditsRecordsDto>
     */
    List<ExpireTrusteeshipCreditsRecordsDto> queryAddRecordListByDeduceRecord(ExpireTrusteeshipCreditsRecordsDto deductRecord);
}
