/*
 * Serializable parameter carrying an app's credits-expiry calculation mode as a raw Integer code.
 * A null code, or one that AppCreditsExpireTypeEnum.getByType maps to null, passes through
 * unchecked here.
 */
package cn.com.talrevex.credits.credits.center.api.param.expire;

import java.io.Serializable;

/**
 * app积分过期配置参数
 */
public class AppNewExtraParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 积分过期计算方式，AppCreditsExpireTypeEnum 的 type
     */
    private Integer creditsExpireType;

    public Integer getCreditsExpireType() {
        return creditsExpireType;
    }

    public void setCreditsExpireType(Integer creditsExpireType) {
        this.creditsExpireType = creditsExpireType;
    }
}
