/*
 * Remote client for trusteeship credit flow records: single-row insert, update and lookup, and
 * list, count and page by TrusteeshipCreditsRecordsParam. It adds monthly paging and statistics
 * driven by DalianUnionQueryParam, per-user actual consumption, and daily added and consumed
 * totals. The Feign-based client annotation exposes it, so every call is remote, and no method
 * declares a checked exception.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.dto.baosi.TrusteeshipCreditsDayStatisticsDto;
import cn.com.talrevex.credits.credits.center.api.dto.baosi.TrusteeshipCreditsUserActualConsumeDto;
import cn.com.talrevex.credits.credits.center.api.dto.dalian.CreditStatisticMonthlyDto;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsParam;
import cn.com.talrevex.credits.credits.center.api.param.baosi.TrusteeshipCreditsDayStatisticsParam;
import cn.com.talrevex.credits.credits.center.api.param.baosi.TrusteeshipCreditsUserActualConsumeParam;
import cn.com.talrevex.credits.credits.center.api.param.dalian.DalianUnionQueryParam;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsRecordsService {
    Long insert(TrusteeshipCreditsRecordsDto record);

    List<TrusteeshipCreditsRecordsDto> selectList(TrusteeshipCreditsRecordsParam param);

    /**
     * Takes the same parameter type as selectList, so one filter can produce both the rows and
     * their total.
     */
    Long count(TrusteeshipCreditsRecordsParam param);

    TrusteeshipCreditsRecordsDto selectOne(TrusteeshipCreditsRecordsParam param);

    int updateById(TrusteeshipCreditsRecordsDto record);

    Page<TrusteeshipCreditsRecordsDto> recordsPageList(TrusteeshipCreditsRecordsParam params);

    /**
     * dalianRecordsMonthly and dalianStaticByMonth share DalianUnionQueryParam: the first returns
     * a page of records, the second a plain list of CreditStatisticMonthlyDto.
     */
    Page<TrusteeshipCreditsRecordsDto> dalianRecordsMonthly(DalianUnionQueryParam param);

    List<CreditStatisticMonthlyDto> dalianStaticByMonth(DalianUnionQueryParam param);

    /**
     * 根据业务id及rowkey、创建时间及消耗积分查询用户实际消耗积分
     */
    List<TrusteeshipCreditsUserActualConsumeDto> selectUserActualConsumeCredits(TrusteeshipCreditsUserActualConsumeParam params);

    /**
     * 根据业务id及积分对象及操作时间查询流水
     * @return List<TrusteeshipCreditsRecordsDto>
     */
    List<TrusteeshipCreditsRecordsDto> listByCondition(TrusteeshipCreditsRecordsParam param);

    /**
     * 查询每天增加积分及消耗积分
     */
    List<TrusteeshipCreditsDayStatisticsDto> selectCreditsDayStatistics(TrusteeshipCreditsDayStatisticsParam param);
}
