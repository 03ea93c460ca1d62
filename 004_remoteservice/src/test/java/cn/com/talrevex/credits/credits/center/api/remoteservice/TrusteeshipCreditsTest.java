/*
 * Exercises the plain trusteeship credits services through real Feign clients against the
 * credits-center started by CreditsCenterStubSetup, with a separate app id per test. The tests
 * cover accounts, records, yearly flows and the add and deduct services. Expected numbers are
 * worked by hand from the inserted rows, including how a rollback shows in each statistic. The
 * helpers at the end build the request objects and leave ids, bizType and dates null where a test
 * does not set them.
 */
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.credits.credits.center.api.dto.AddCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.DeductCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsDto;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsFlowDto;
import cn.com.talrevex.credits.credits.center.api.dto.TrusteeshipCreditsRecordsDto;
import cn.com.talrevex.credits.credits.center.api.dto.baosi.TrusteeshipCreditsDayStatisticsDto;
import cn.com.talrevex.credits.credits.center.api.dto.baosi.TrusteeshipCreditsUserActualConsumeDto;
import cn.com.talrevex.credits.credits.center.api.dto.dalian.CreditStatisticMonthlyDto;
import cn.com.talrevex.credits.credits.center.api.enums.BizTypeEnum;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsParam;
import cn.com.talrevex.credits.credits.center.api.param.TrusteeshipCreditsRecordsRollback;
import cn.com.talrevex.credits.credits.center.api.param.baosi.TrusteeshipCreditsDayStatisticsParam;
import cn.com.talrevex.credits.credits.center.api.param.baosi.TrusteeshipCreditsUserActualConsumeParam;
import cn.com.talrevex.credits.credits.center.api.param.dalian.DalianUnionQueryParam;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The plain credits family, each app id its own test's, through the real clients.
 */
class TrusteeshipCreditsTest extends CreditsCenterStubSetup {

    private final RemoteTrusteeshipCreditsService credits = client(RemoteTrusteeshipCreditsService.class);
    private final RemoteTrusteeshipCreditsRecordsService records = client(RemoteTrusteeshipCreditsRecordsService.class);
    private final RemoteTrusteeshipCreditsExpandService expand = client(RemoteTrusteeshipCreditsExpandService.class);

    @Test
    void expandServiceKeepsAccountAndRecordsInStep() throws Exception {
        // Adding 100 and then deducting 30 leaves 70. The returned deduction id is kept for the
        // rollback below.
        expand.increaseWithRecord(record(1L, 7L, null, 100L, null));
        Long deduction = expand.decreaseWithRecord(record(1L, 7L, null, 30L, null));
        assertEquals(70L, credits.selectOne(1L, 7L).getCredits());

        // 71 exceeds the balance of 70, so the call fails with the message 积分不足. The balance of
        // 100 after the rollback shows the failed call took nothing.
        BizException tooFew = assertThrows(BizException.class, () -> expand.decreaseWithRecord(record(1L, 7L, null, 71L, null)));
        assertEquals("积分不足", tooFew.getMessage());

        // The first rollback returns the 30 and reports one row. A repeat finds nothing left to
        // undo and reports 0.
        assertEquals(1, expand.rollbackWithRecord(rollback(deduction)));
        assertEquals(0, expand.rollbackWithRecord(rollback(deduction)));
        assertEquals(100L, credits.selectOne(1L, 7L).getCredits());

        // The batch applies each row by its bizType, so +5 and then −45 take 100 to 60. The count
        // of 4 covers rows of every bizType because the param leaves bizType null.
        expand.batchHandleCredits(List.of(record(1L, 7L, BizTypeEnum.ADD, 5L, null), record(1L, 7L, BizTypeEnum.CONSUME, 45L, null)));
        assertEquals(60L, credits.selectOne(1L, 7L).getCredits());
        assertEquals(4L, records.count(param(1L, 7L, null)));
    }

    @Test
    void accountsAreStoredFoundAndCleared() {
        // insert returns the new account's id, which updateById and selectOneById use below.
        Long id = credits.insert(account(2L, 1L, 10L));
        credits.insert(account(2L, 2L, 20L));
        credits.insert(account(2L, 3L, 30L));
        credits.insert(account(3L, 1L, 40L));

        // An update that carries only id and credits sets the balance to 15, and appId stays 2.
        TrusteeshipCreditsDto changed = new TrusteeshipCreditsDto();
        changed.setId(id);
        changed.setCredits(15L);
        assertEquals(1, credits.updateById(changed));
        assertEquals(2L, credits.selectOneById(id).getAppId());
        assertEquals(15L, credits.selectOne(2L, 1L).getCredits());
        // A missing account comes back as null. Of the ids 1, 3 and 9, selectList returns only the
        // two that exist.
        assertNull(credits.selectOne(2L, 9L));
        assertEquals(2, credits.selectList(2L, List.of(1L, 3L, 9L)).size());

        // After both clears the app 2 accounts read 0 and can still be selected, while app 3's 40
        // is kept.
        credits.batchClearUserCredits(0L, List.of(2L, 3L));
        assertEquals(0L, credits.selectOne(2L, 3L).getCredits());
        credits.clearCredits(2L, 0L);
        assertEquals(0L, credits.selectOne(2L, 1L).getCredits());
        assertEquals(40L, credits.selectOne(3L, 1L).getCredits());
    }

    @Test
    void recordsAreSelectedPagedAndCountedByPeriod() throws Exception {
        // Local midnight of fixed days, so the rows fall in the same two months whenever the test
        // runs.
        Date march = date(2026, 3, 5);
        Date april = date(2026, 4, 9);
        records.insert(record(4L, 1L, BizTypeEnum.ADD, 50L, march));
        records.insert(record(4L, 1L, BizTypeEnum.CONSUME, 20L, march));
        // The 5-credit consumption of consumer 2 is rolled back below. Its row is still listed
        // among CONSUME rows, and the statistics below show where the 5 still counts and where it
        // does not.
        Long refunded = records.insert(record(4L, 2L, BizTypeEnum.CONSUME, 5L, april));
        records.insert(record(4L, 2L, BizTypeEnum.CONSUME, 7L, april));
        expand.rollbackWithRecord(rollback(refunded));

        assertEquals(3, records.selectList(param(4L, null, BizTypeEnum.CONSUME)).size());
        assertEquals(50L, records.selectOne(param(4L, 1L, BizTypeEnum.ADD)).getCredits());
        // Page 2 with size 3 over the 4 rows holds just the 7-credit row inserted last, and
        // totalCount stays 4.
        TrusteeshipCreditsRecordsParam secondPage = param(4L, null, null);
        secondPage.setPageNo(2);
        secondPage.setPageSize(3);
        Page<TrusteeshipCreditsRecordsDto> page = records.recordsPageList(secondPage);
        assertEquals(4L, page.getTotalCount());
        assertEquals(7L, page.getList().get(0).getCredits());

        // April holds two rows. With month null the statistics cover every month, oldest first.
        DalianUnionQueryParam monthly = new DalianUnionQueryParam();
        monthly.setAppId(4L);
        monthly.setMonth("2026-04");
        assertEquals(2L, records.dalianRecordsMonthly(monthly).getTotalCount());
        monthly.setMonth(null);
        List<CreditStatisticMonthlyDto> months = records.dalianStaticByMonth(monthly);
        assertEquals(List.of("2026-03", "2026-04"), months.stream().map(CreditStatisticMonthlyDto::getMonth).toList());
        // March adds 50. April consumes 12, which is 5 + 7, so the rolled-back 5 still counts in
        // the monthly totals.
        assertEquals(50L, months.get(0).getAddCredits());
        assertEquals(12L, months.get(1).getConsumeCredits());

        TrusteeshipCreditsDayStatisticsParam daily = new TrusteeshipCreditsDayStatisticsParam();
        daily.setAppId(4L);
        // The days come back as yyyy-MM-dd text, and the first day reports the 20 consumed by
        // consumer 1.
        List<TrusteeshipCreditsDayStatisticsDto> days = records.selectCreditsDayStatistics(daily);
        assertEquals("2026-03-05", days.get(0).getCurDate());
        assertEquals(20L, days.get(0).getConsumeCredits());

        TrusteeshipCreditsUserActualConsumeParam consumed = new TrusteeshipCreditsUserActualConsumeParam();
        consumed.setAppId(4L);
        // Actual consumption per user is 20 for consumer 1 and 7 for consumer 2, so here the
        // rolled-back 5 is left out.
        List<TrusteeshipCreditsUserActualConsumeDto> users = records.selectUserActualConsumeCredits(consumed);
        assertEquals(List.of(20L, 7L), users.stream().map(TrusteeshipCreditsUserActualConsumeDto::getActualConsumeCredits).toList());
    }

    @Test
    void flowsAreFoundByYearAndLastYearsAreCleared() throws Exception {
        RemoteTrusteeshipCreditsFlowService flows = client(RemoteTrusteeshipCreditsFlowService.class);
        // gainTime holds the year. Last year's flow has 30 and this year's has 70 on the same
        // account, and app 6 has one flow with no account.
        int year = LocalDate.now().getYear();
        Long accountId = credits.insert(account(5L, 1L, 100L));
        Long lastYear = flows.saveTrusteeshipCreditsFlow(flow(5L, accountId, year - 1, 30L));
        flows.saveTrusteeshipCreditsFlow(flow(5L, accountId, year, 70L));
        flows.saveTrusteeshipCreditsFlow(flow(6L, null, year, 1L));

        // The lookups by year find this year's 70, the single flow from last year, and one current
        // flow each for apps 5 and 6.
        assertEquals(70L, flows.queryByAppIdAndConsumerIdAndYear(5L, 1L, year).getCurrentCredits());
        assertEquals(1, flows.queryByAppIdAndAndYear(5L, year - 1).size());
        assertEquals(2, flows.queryByAppIdsAndYear(List.of(5L, 6L), year).size());

        // Last year's flow is raised to 40 before the clear. The clear takes those 40 from the
        // account's 100, leaving 60, sets last year's flow to 0 and keeps this year's 70.
        TrusteeshipCreditsFlowDto changed = new TrusteeshipCreditsFlowDto();
        changed.setId(lastYear);
        changed.setCurrentCredits(40L);
        flows.updateTrusteeshipCreditsFlow(changed);
        flows.batchClearExpireCredits();
        assertEquals(60L, credits.selectOneById(accountId).getCredits());
        assertEquals(0L, flows.queryByAppIdAndConsumerIdAndYear(5L, 1L, year - 1).getCurrentCredits());
        assertEquals(70L, flows.queryByAppIdAndConsumerIdAndYear(5L, 1L, year).getCurrentCredits());
    }

    @Test
    void creditsTrustAndCreditsServiceAddAndDeduct() {
        RemoteCreditsTrustService trust = client(RemoteCreditsTrustService.class);
        AddCreditsDto add = new AddCreditsDto();
        add.setAppId(7L);
        add.setConsumerId(70L);
        add.setCredits(50L);
        // Both adds return true. Consumer 70 now holds 50 in app 7 and 50 in app 8.
        assertTrue(trust.submitAddCredits(add));
        add.setAppId(8L);
        assertTrue(trust.submitAddCredits(add));

        // Deducting 20 in app 7 succeeds and leaves 30. Then 31 is refused with false rather than
        // an exception, and the total across apps is 30 + 50 = 80.
        assertTrue(trust.submitSubCredits(deduct(7L, 70L, 20L)));
        assertFalse(trust.submitSubCredits(deduct(7L, 70L, 31L)));
        assertEquals(80L, trust.queryCreditsByConsumerId(70L));

        RemoteCreditsService creditsService = client(RemoteCreditsService.class);
        // The same over-deduction through this other client surfaces as a BizException instead of
        // false.
        assertThrows(BizException.class, () -> creditsService.submitSubCredits(deduct(7L, 70L, 31L)));
    }

    /**
     * bizType and gmtCreate may be null. They are sent unset for the expand calls, where the
     * method called decides the direction.
     */
    private static TrusteeshipCreditsRecordsDto record(Long appId, Long consumerId, BizTypeEnum bizType, Long amount, Date gmtCreate) {
        TrusteeshipCreditsRecordsDto record = new TrusteeshipCreditsRecordsDto();
        record.setAppId(appId);
        record.setConsumerId(consumerId);
        record.setBizType(bizType);
        record.setCredits(amount);
        record.setGmtCreate(gmtCreate);
        return record;
    }

    private static TrusteeshipCreditsRecordsParam param(Long appId, Long consumerId, BizTypeEnum bizType) {
        TrusteeshipCreditsRecordsParam param = new TrusteeshipCreditsRecordsParam();
        param.setAppId(appId);
        param.setConsumerId(consumerId);
        param.setBizType(bizType);
        return param;
    }

    private static TrusteeshipCreditsRecordsRollback rollback(Long recordId) {
        TrusteeshipCreditsRecordsRollback rollback = new TrusteeshipCreditsRecordsRollback();
        rollback.setRecordId(recordId);
        return rollback;
    }

    private static TrusteeshipCreditsDto account(Long appId, Long consumerId, Long amount) {
        TrusteeshipCreditsDto account = new TrusteeshipCreditsDto();
        account.setAppId(appId);
        account.setConsumerId(consumerId);
        account.setCredits(amount);
        return account;
    }

    /**
     * Every flow belongs to consumer 1. trusteeshipId links the flow to an account and is null
     * when there is none.
     */
    private static TrusteeshipCreditsFlowDto flow(Long appId, Long trusteeshipId, int year, Long current) {
        TrusteeshipCreditsFlowDto flow = new TrusteeshipCreditsFlowDto();
        flow.setAppId(appId);
        flow.setConsumerId(1L);
        flow.setTrusteeshipId(trusteeshipId);
        flow.setGainTime(year);
        flow.setCurrentCredits(current);
        return flow;
    }

    /**
     * Builds a deduction request. The tests use it both for a deduction that fits the balance and
     * for one that exceeds it.
     */
    private static DeductCreditsDto deduct(Long appId, Long consumerId, Long amount) {
        DeductCreditsDto deduct = new DeductCreditsDto();
        deduct.setAppId(appId);
        deduct.setConsumerId(consumerId);
        deduct.setCredits(amount);
        return deduct;
    }

    /**
     * Start of the given day in the JVM's default zone, so the instant falls on that calendar day
     * in local time.
     */
    private static Date date(int year, int month, int day) {
        return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
