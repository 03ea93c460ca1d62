/*
 * Declares the remote contract for trusteeship credits change records: insert, list, count,
 * single-row lookup, update by id and paged listing. Every query method takes the same
 * TrusteeshipCreditsRecordsParam as its filter.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsParam;

import java.util.List;

/**
 * 托管积分记录接口
 */
@AdvancedFeignClient
public interface RemoteTrusteeshipCreditsRecordsService {


    Long insert(TrusteeshipCreditsRecordsDto recordsDto);

    /**
     * Returns all records matching the filter as a list, while count gives only their number for
     * the same filter.
     */
    List<TrusteeshipCreditsRecordsDto> selectList(TrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 托管积分记录数量查询(根据条件查询)
     * @param recordsParam
     */
    Long count(TrusteeshipCreditsRecordsParam recordsParam);

    /**
     * 根据条件查询对象
     * @param param
     */
    TrusteeshipCreditsRecordsDto selectOne(TrusteeshipCreditsRecordsParam param);

    /**
     * 根据id进行更新
     * @param recordsDto
     */
    int updateById(TrusteeshipCreditsRecordsDto recordsDto);






    /**
     * Paged counterpart of selectList, returning one page of matching records wrapped in the
     * shared Page type.
     */
    Page<TrusteeshipCreditsRecordsDto> recordsPageList(TrusteeshipCreditsRecordsParam param);
}
