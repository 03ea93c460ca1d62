/*
 * Classifies a record's credits as valid, partly expired or wholly expired, using codes 1 to 3;
 * getByType converts a stored code back to the constant.
 */
package cn.com.talrevex.credits.credits.center.api.enums;

public enum  RecordsExtraMessageEnum {

    //当前积分有效
    VALID(1,"有效"),
    //积分过期部分有效
    PART_EXPIRE(2,"部分过期"),
    //积分全部过期
    ALL_EXPIRE(3,"全部过期");
    private int type;
    private String desc;

    private RecordsExtraMessageEnum(int type, String desc) {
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
     * Codes start at 1, so 0 or any value above 3 returns null.
     */
    public static RecordsExtraMessageEnum getByType(int type){
        for(RecordsExtraMessageEnum recordsExtraMessageEnum : RecordsExtraMessageEnum.values()){
            if(recordsExtraMessageEnum.type == type){
                return recordsExtraMessageEnum;
            }
        }
        return null;
    }
}
