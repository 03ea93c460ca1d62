package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.expire.BeAboutExpireCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireQueryConsumerParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireTrusteeshipCreditsRecordsParam;

import java.util.List;

/**
 * This is the expiry-aware counterpart of RemoteTrusteeshipCreditsRecordsService. It has the same
 * method names but different DTO and parameter types, so the import decides which records a call
 * reaches. Only insert declares a checked BizException; the other methods declare none. updateById
 * returns an int, not a boolean. The two expiry queries both take ExpireQueryConsumerParam.
 * queryConsumerBeAboutExpireCredits returns a single total, while pageBeAboutExpireCredits returns
 * paged bills.
 */
@AdvancedFeignClient
public interface RemoteExpireTrusteeshipCreditsRecordsService {

    /**
     * 增加托管积分流水
     *
     * @param trusteeshipCreditsRecordsDto 托管积分流水
     * @return 托管积分流水ID
     */
    Long insert(ExpireTrusteeshipCreditsRecordsDto trusteeshipCreditsRecordsDto) throws BizException;

    /**
     * 查询对应账户积分流水列表
     *
     * @param recordsParam 积分流水列表参数
     * @return
     */
    List<ExpireTrusteeshipCreditsRecordsDto> selectList(ExpireTrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 积分流水总条数
     *
     * @param recordsParam 积分流水列表参数
     * @return 总条数
     */
    Long count(ExpireTrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 查询一条流水信息
     *
     * @param param 积分流水参数
     * @return 积分流水
     */
    ExpireTrusteeshipCreditsRecordsDto selectOne(ExpireTrusteeshipCreditsRecordsParam param);

    /**
     * 修改托管积分流水
     *
     * @param trusteeshipCreditsRecordsDto 需修改的托管积分流水
     * @return 是否成功
     */
    int updateById(ExpireTrusteeshipCreditsRecordsDto trusteeshipCreditsRecordsDto);

    /**
     * 流水分页查询
     *
     * @param recordsParam 流水基础查询参数
     * @return 分页流水
     */
    Page<ExpireTrusteeshipCreditsRecordsDto> recordsPageList(ExpireTrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 查询消费者即将过期的积分
     *
     * @param queryParam 积分相关查询参数
     * @return 即将过期的积分数
     */
    Long queryConsumerBeAboutExpireCredits(ExpireQueryConsumerParam queryParam);

    /**
     * 分页查询消费者即将过期的积分账单
     *
     * @param queryParam 积分相关查询参数
     * @return 即将过期的积分账单
     */
    BeAboutExpireCreditsDto pageBeAboutExpireCredits(ExpireQueryConsumerParam queryParam);
}
