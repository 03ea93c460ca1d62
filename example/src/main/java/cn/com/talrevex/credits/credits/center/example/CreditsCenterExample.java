/*
 * Runs a remote-call walkthrough against the credits-center service. It builds three remote
 * clients, adds 100 credits and then takes 30 for a fresh consumer of app 1, and finally reads and
 * prints that consumer's balance and one page of its credit records. The steps must run in this
 * order, because both queries read what the two changes wrote. Any exception from a call leaves
 * main and ends the run.
 */
package cn.com.talrevex.credits.credits.center.example;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClientFactory;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsParam;
import cn.com.talrevex.credits.credits.center.api.remoteservice.RemoteTrusteeshipCreditsExpandService;
import cn.com.talrevex.credits.credits.center.api.remoteservice.RemoteTrusteeshipCreditsRecordsService;
import cn.com.talrevex.credits.credits.center.api.remoteservice.RemoteTrusteeshipCreditsService;

/**
 * 调用方示例：给一个用户充值积分、扣除一部分，再查询其托管积分和积分流水
 */
public class CreditsCenterExample {

    public static void main(String[] args) throws Exception {
        RemoteTrusteeshipCreditsExpandService expandService = AdvancedFeignClientFactory.create(RemoteTrusteeshipCreditsExpandService.class);
        RemoteTrusteeshipCreditsService creditsService = AdvancedFeignClientFactory.create(RemoteTrusteeshipCreditsService.class);
        RemoteTrusteeshipCreditsRecordsService recordsService = AdvancedFeignClientFactory.create(RemoteTrusteeshipCreditsRecordsService.class);

        Long appId = 1L;
        // The current time in milliseconds serves as a consumer id that is unlikely to hold
        // earlier credits or records, so the printed balance and records reflect this run's two
        // changes.
        Long consumerId = System.currentTimeMillis();
        expandService.increaseWithRecord(record(appId, consumerId, 100L));
        expandService.decreaseWithRecord(record(appId, consumerId, 30L));

        TrusteeshipCreditsDto credits = creditsService.selectOne(appId, consumerId);
        System.out.println("consumer " + consumerId + " of app " + appId + " holds " + credits.getCredits() + " credits");

        TrusteeshipCreditsRecordsParam param = new TrusteeshipCreditsRecordsParam();
        param.setAppId(appId);
        param.setConsumerId(consumerId);
        // Only appId and consumerId are set, so paging keeps the param's defaults. Only that one
        // page is printed, while totalCount counts every matching record.
        Page<TrusteeshipCreditsRecordsDto> page = recordsService.recordsPageList(param);
        System.out.println("records (" + page.getTotalCount() + " in all):");
        for (TrusteeshipCreditsRecordsDto record : page.getList()) {
            System.out.println("  #" + record.getId() + " " + record.getBizType() + " " + record.getCredits() + " at " + record.getGmtCreate());
        }
    }

    /**
     * Both changes send a record built here with only app, consumer and amount set; every other
     * field is left unset.
     */
    private static TrusteeshipCreditsRecordsDto record(Long appId, Long consumerId, Long credits) {
        TrusteeshipCreditsRecordsDto record = new TrusteeshipCreditsRecordsDto();
        record.setAppId(appId);
        record.setConsumerId(consumerId);
        record.setCredits(credits);
        return record;
    }
}
