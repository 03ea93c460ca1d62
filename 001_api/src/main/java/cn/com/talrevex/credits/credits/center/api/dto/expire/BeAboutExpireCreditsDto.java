/*
 * Serializable result holding a user's total of credits about to expire next to one page of the
 * expiring credit records. The two are set separately, so the total is not derived from the rows
 * on the page.
 */
package cn.com.talrevex.credits.credits.center.api.dto.expire;

import cn.com.talrevex.api.bo.page.Page;

import java.io.Serializable;

/**
 * 用户即将过期的积分
 */
public class BeAboutExpireCreditsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 即将过期的积分总数
     */
    private Long beAboutExpireCredits;

    /**
     * 即将过期的积分流水分页
     */
    private Page<ExpireTrusteeshipCreditsRecordsDto> page;

    public Long getBeAboutExpireCredits() {
        return beAboutExpireCredits;
    }

    public void setBeAboutExpireCredits(Long beAboutExpireCredits) {
        this.beAboutExpireCredits = beAboutExpireCredits;
    }

    public Page<ExpireTrusteeshipCreditsRecordsDto> getPage() {
        return page;
    }

    public void setPage(Page<ExpireTrusteeshipCreditsRecordsDto> page) {
        this.page = page;
    }
}
