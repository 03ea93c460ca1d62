/*
 * Two-state expiry flag, 0 for not expired and 1 for expired, with getByType turning a stored int
 * back into the constant.
 */
package cn.com.talrevex.credits.credits.center.api.enums;

public enum ExpireStatusEnum {

    UN_EXPIRE(0, "未过期"),
    EXPIRED(1, "已过期");

    private int type;
    private String desc;

    private ExpireStatusEnum(int type, String desc) {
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
     * Returns null for any code other than 0 or 1.
     */
    public static ExpireStatusEnum getByType(int type){
        for(ExpireStatusEnum expireStatusEnum : ExpireStatusEnum.values()){
            if(expireStatusEnum.type == type){
                return expireStatusEnum;
            }
        }
        return null;
    }

}
