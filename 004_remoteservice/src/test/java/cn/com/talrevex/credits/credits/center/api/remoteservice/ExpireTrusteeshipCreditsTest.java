/*
 * Drives the expiring-credits remote services through real Feign clients against the
 * credits-center started by CreditsCenterStubSetup, with a separate app id per test to keep their
 * rows apart. Each test adds records whose expiry is set relative to now, deducts from them, and
 * then asserts hand-computed balances, sums and rollback counts. The helpers at the end build the
 * request objects, leaving ids and bizType unset where the method called decides the direction.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.credits.credits.center.api.dto.expire.BeAboutExpireCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ConsumeCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.expire.ExpireTrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.enums.BizTypeEnum;
import cn.com.talrevex.credits.credits.center.api.param.expire.AppNewExtraParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireCreditsParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireQueryConsumerParam;
import cn.com.talrevex.credits.credits.center.api.param.expire.ExpireTrusteeshipCreditsRecordsRollback;
import cn.com.talrevex.credits.credits.center.api.param.expire.SumCreditsParam;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The expiring credits family, each app id its own test's, through the real clients.
 */
class ExpireTrusteeshipCreditsTest extends CreditsCenterStubSetup {

    /**
     * Milliseconds in one day. The L on 1000 makes the product a long, so expiresInDays * DAY in
     * record stays a long too.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private final RemoteExpireTrusteeshipCreditsExpandService expand = client(RemoteExpireTrusteeshipCreditsExpandService.class);
    private final RemoteExpireTrusteeshipCreditsRecordsService records = client(RemoteExpireTrusteeshipCreditsRecordsService.class);

    @Test
    void expandServiceTakesOnlyFromCreditsNotYetExpired() throws Exception {
        // 40 credits expired a day ago, and then 60 more that expire in ten days come through the
        // rollback-type add. The empty AppNewExtraParam leaves the expiry mode unset.
        expand.increaseWithRecord(record(11L, 1L, 40L, -1), new AppNewExtraParam());
        expand.increaseWithRollBackTypeRecord(record(11L, 1L, 60L, 10), new AppNewExtraParam());
        // With a null date only the live 60 count as actual and the 40 count as expired. Judged
        // from two days back, the minus-one-day record was still live, so the two add up to 100.
        assertEquals(60L, expand.getConsumerActualCredits(param(11L, 1L, null)));
        assertEquals(40L, expand.getConsumerExpireCredits(param(11L, 1L, null)));
        assertEquals(100L, expand.getConsumerActualCredits(param(11L, 1L, new Date(System.currentTimeMillis() - 2 * DAY))));

        // 25 is taken from the live 60 only, which leaves 35 and does not touch the expired 40. A
        // further 36 exceeds 35 and throws BizException.
        Long deduction = expand.decreaseWithRecord(record(11L, 1L, 25L, 0));
        assertEquals(35L, expand.getConsumerActualCredits(param(11L, 1L, null)));
        assertEquals(40L, expand.getConsumerExpireCredits(param(11L, 1L, null)));
        assertThrows(BizException.class, () -> expand.decreaseWithRecord(record(11L, 1L, 36L, 0)));

        // Rolling back the deduction returns the 25 and reports one row. A second rollback of the
        // same id has nothing to undo, reports 0, and leaves the balance at 60.
        assertEquals(1, expand.rollbackWithRecord(rollback(deduction)));
        assertEquals(0, expand.rollbackWithRecord(rollback(deduction)));
        assertEquals(60L, expand.getConsumerActualCredits(param(11L, 1L, null)));
    }

    @Test
    void recordsServiceTellsWhatExpiresAndWhereDeductionsCameFrom() throws Exception {
        // Consumer 1 gets 20 expiring in ten days, 30 in five days, and 15 that already expired.
        // Consumer 2 gets 8 that expired two days ago.
        expand.increaseWithRecord(record(12L, 1L, 20L, 10), null);
        expand.increaseWithRecord(record(12L, 1L, 30L, 5), null);
        expand.increaseWithRecord(record(12L, 1L, 15L, -1), null);
        expand.increaseWithRecord(record(12L, 2L, 8L, -2), null);
        Long deduction = expand.decreaseWithRecord(record(12L, 1L, 35L, 0));

        ExpireQueryConsumerParam consumer = new ExpireQueryConsumerParam();
        consumer.setAppId(12L);
        consumer.setCid(1L);
        consumer.setPageSize(1);
        // pageSize 1 limits the page to one row. The total 15 and totalCount 2 still cover all of
        // consumer 1's matching records, so the total is not the sum of the page (30 on its first
        // row).
        assertEquals(15L, records.queryConsumerBeAboutExpireCredits(consumer));
        BeAboutExpireCreditsDto aboutToExpire = records.pageBeAboutExpireCredits(consumer);
        assertEquals(15L, aboutToExpire.getBeAboutExpireCredits());
        assertEquals(2L, aboutToExpire.getPage().getTotalCount());
        assertEquals(30L, aboutToExpire.getPage().getList().get(0).getCredits());

        // Expired credits per consumer as of now come back as consumer 2's 8 and then consumer 1's
        // 15. The null consumerId spans the whole app.
        List<ConsumeCreditsDto> expired = records.queryUserConsumeCredits(param(12L, null, new Date()));
        assertEquals(List.of(2L, 1L), expired.stream().map(ConsumeCreditsDto::getConsumerId).toList());
        assertEquals(List.of(8L, 15L), expired.stream().map(ConsumeCreditsDto::getExpireCredits).toList());

        // Only the id is needed. The deduction drew on the 30 expiring in five days and the 20
        // expiring in ten, returned in that order.
        ExpireTrusteeshipCreditsRecordsDto deductionRecord = new ExpireTrusteeshipCreditsRecordsDto();
        deductionRecord.setId(deduction);
        assertEquals(List.of(30L, 20L), records.queryAddRecordListByDeduceRecord(deductionRecord).stream()
                .map(ExpireTrusteeshipCreditsRecordsDto::getCredits).toList());

        // With no consumer set the sum covers the whole app: ADD gives 20+30+15+8 = 73, and
        // CONSUME gives the single 35 deduction.
        SumCreditsParam sum = new SumCreditsParam();
        sum.setAppId(12L);
        sum.setBizType(BizTypeEnum.ADD);
        assertEquals(73L, records.sumCredits(sum));
        sum.setBizType(BizTypeEnum.CONSUME);
        assertEquals(35L, records.sumCredits(sum));
    }

    @Test
    void clearingAConsumerReturnsWhatItClearedAndEmptiesItsRecords() throws Exception {
        // This client is used only here. App 13 gives consumer 31 fifty credits and consumer 32
        // nine.
        RemoteExpireTrusteeshipCreditsService credits = client(RemoteExpireTrusteeshipCreditsService.class);
        expand.increaseWithRecord(record(13L, 31L, 50L, 10), null);
        expand.increaseWithRecord(record(13L, 32L, 9L, 10), null);

        // Clearing consumer 31 returns the 50 it removed. The account then reads 0 and the actual
        // credits drop to 0, while consumer 32 keeps 9.
        assertEquals(50L, credits.clearUserCredits(31L, 0L));
        assertEquals(0L, credits.selectOne(13L, 31L).getCredits());
        assertEquals(0L, expand.getConsumerActualCredits(param(13L, 31L, null)));
        assertEquals(9L, expand.getConsumerActualCredits(param(13L, 32L, null)));
    }

    /**
     * Builds an unsaved record with no id and no bizType. expiresInDays is relative to the current
     * clock, so a negative value gives credits that are already past their expiry time.
     */
    private static ExpireTrusteeshipCreditsRecordsDto record(Long appId, Long consumerId, Long amount, int expiresInDays) {
        ExpireTrusteeshipCreditsRecordsDto record = new ExpireTrusteeshipCreditsRecordsDto();
        record.setAppId(appId);
        record.setConsumerId(consumerId);
        record.setCredits(amount);
        record.setExpireTime(new Date(System.currentTimeMillis() + expiresInDays * DAY));
        return record;
    }

    /**
     * A null consumerId or expireDate is sent as it is. The tests use null for a query across the
     * whole app and for judging expiry as of now.
     */
    private static ExpireCreditsParam param(Long appId, Long consumerId, Date expireDate) {
        ExpireCreditsParam param = new ExpireCreditsParam();
        param.setAppId(appId);
        param.setConsumerId(consumerId);
        param.setExpireDate(expireDate);
        return param;
    }

    /**
     * Only the record id is set, because it alone names what to undo.
     */
    private static ExpireTrusteeshipCreditsRecordsRollback rollback(Long recordId) {
        ExpireTrusteeshipCreditsRecordsRollback rollback = new ExpireTrusteeshipCreditsRecordsRollback();
        rollback.setRecordId(recordId);
        return rollback;
    }
}
