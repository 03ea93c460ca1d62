/*
 * Declares the remote operations on expiry-trusteeship credit records. Records are written through
 * insert and updateById. They are read through list, single, count and paged queries, which all
 * take the same parameter type. Per-user calls work on other parameter types and report
 * soon-to-expire credits, consumption records and credit sums.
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
import cn.com.talrevex.credits.credits.center.api.param.expire.SumCreditsParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsRecordsService {


    /**
     * This is the only method that declares BizException in its throws clause.
     */
    Long insert(ExpireTrusteeshipCreditsRecordsDto expireTrusteeshipCreditsRecords) throws BizException;



    /**
     * This is a separate operation from recordsPageList, even though both take the same parameter
     * type and return the same page type.
     */
    Page<ExpireTrusteeshipCreditsRecordsDto> recordsPageListForPush(ExpireTrusteeshipCreditsRecordsParam expireTrusteeshipCreditsRecordsParam);



    /**
     * selectList and count take the same parameter type, so one built parameter object can give
     * both a list and its row count.
     */
    List<ExpireTrusteeshipCreditsRecordsDto> selectList(ExpireTrusteeshipCreditsRecordsParam expireTrusteeshipCreditsRecordsParam);



    Long count(ExpireTrusteeshipCreditsRecordsParam expireTrusteeshipCreditsRecordsParam);

    ExpireTrusteeshipCreditsRecordsDto selectOne(ExpireTrusteeshipCreditsRecordsParam expireTrusteeshipCreditsRecordsParam);



    /**
     * This returns an int, while the other counting and insert calls return Long.
     */
    int updateById(ExpireTrusteeshipCreditsRecordsDto expireTrusteeshipCreditsRecords);

    /**
     * selectActList and countAct form a second list and count pair over the same parameter type.
     */
    List<ExpireTrusteeshipCreditsRecordsDto> selectActList(ExpireTrusteeshipCreditsRecordsParam param);

    /**
     * 查询指定条件的收记录行数
     *
     * @param param
     * @return
     */
    Long countAct(ExpireTrusteeshipCreditsRecordsParam param);

    /**
     * 分页查询记录
     *
     * @param recordsParam
     * @return
     */
    Page<ExpireTrusteeshipCreditsRecordsDto> recordsPageList(ExpireTrusteeshipCreditsRecordsParam recordsParam);

    /**
     * @param param
     * @return 返回用户当前待消积分
     */
    Long queryConsumerBeAboutExpireCredits(ExpireQueryConsumerParam param);

    /**
     * 分页查询用户待消积分
     *
     * @param param
     * @return
     */
    BeAboutExpireCreditsDto pageBeAboutExpireCredits(ExpireQueryConsumerParam param);

    /**
     * 查询用户消耗记录
     *
     * @param param
     * @return
     */
    List<ConsumeCreditsDto> queryUserConsumeCredits(ExpireCreditsParam param);


    /**
     * This takes an existing record DTO instead of a query parameter and returns a list of record
     * DTOs.
     */
    List<ExpireTrusteeshipCreditsRecordsDto> queryAddRecordListByDeduceRecord(ExpireTrusteeshipCreditsRecordsDto record);

    /**
     * 根据参数求和积分
     */
    Long sumCredits(SumCreditsParam param);
}
