/*
 * Enumerates which date an app's configuration uses to compute remaining credits, pairing each
 * numeric type code with a label; getByType maps a stored code back to its constant.
 */
package cn.com.talrevex.credits.credits.center.api.enums;

/**
 * app配置的积分计算剩余积分时依据哪个时间
 */
public enum  AppCreditsExpireTypeEnum {

    /**
     * app配置的积分计算剩余积分时根据积分获取时间计算
     **/
    CREDITS_GET_DATE(0,"积分获取日计算"),

    /**
     * app配置的积分计算剩余积分时根据积分退回时间计算
     */
    CREDITS_RETURN_DATE(1,"积分退回日计算");

    private int type;
    private String desc;

    private AppCreditsExpireTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan over values(); an unmatched code such as 2 yields null, so callers must check
     * the result.
     */
    public static AppCreditsExpireTypeEnum getByType(int type){
        for(AppCreditsExpireTypeEnum appCreditsExpireTypeEnum : AppCreditsExpireTypeEnum.values()){
            if(appCreditsExpireTypeEnum.type == type){
                return appCreditsExpireTypeEnum;
            }
        }
        return null;
    }

}
