package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.dto.dalian.CreditStatisticMonthlyDto;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsParam;
import cn.com.talrevex.credits.credits.center.api.param.dalian.DalianUnionQueryParam;

import java.util.List;

/**
 * Unlike the expiry-aware records service, insert here declares no checked exception. This
 * interface also adds monthly paging and monthly statistics keyed by DalianUnionQueryParam. The
 * method names overlap with that service while the types differ, so the import decides which
 * records a call reaches. updateById returns an int.
 */
@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsRecordsService {

    /**
     * 增加托管积分流水
     *
     * @param trusteeshipCreditsRecordsDto 托管积分流水
     * @return 托管积分流水ID
     */
    Long insert(TrusteeshipCreditsRecordsDto trusteeshipCreditsRecordsDto);


    /**
     * 查询对应账户积分流水列表
     *
     * @param recordsParam 积分流水列表参数
     * @return
     */
    List<TrusteeshipCreditsRecordsDto> selectList(TrusteeshipCreditsRecordsParam recordsParam);


    /**
     * 积分流水总条数
     *
     * @param recordsParam 积分流水列表参数
     * @return 总条数
     */
    Long count(TrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 查询一条流水信息
     *
     * @param param 积分流水参数
     * @return 积分流水
     */
    TrusteeshipCreditsRecordsDto selectOne(TrusteeshipCreditsRecordsParam param);


    /**
     * 修改托管积分流水
     *
     * @param trusteeshipCreditsRecordsDto 需修改的托管积分流水
     * @return 是否成功
     */
    int updateById(TrusteeshipCreditsRecordsDto trusteeshipCreditsRecordsDto);

    /**
     * 流水分页查询
     *
     * @param recordsParam 流水基础查询参数
     * @return 分页流水
     */
    Page<TrusteeshipCreditsRecordsDto> recordsPageList(TrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 按月分页查询流水
     *
     * @param queryParam 积分流水参数
     * @return 查询结果集
     */
    Page<TrusteeshipCreditsRecordsDto> dalianRecordsMonthly(DalianUnionQueryParam queryParam);

    /**
     * 按月统计积分
     *
     * @param param 积分流水参数
     * @return 查询结果集
     */
    List<CreditStatisticMonthlyDto> dalianStaticByMonth(DalianUnionQueryParam param);
}
