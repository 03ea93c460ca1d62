/*
 * Paged query input for a consumer's expiring credits. It inherits paging from PageQuery and adds
 * a consumer ID, an app ID and the app's extra settings object.
 */
package cn.com.talrevex.credits.credits.center.api.param.expire;

import cn.com.talrevex.api.bo.page.PageQuery;

import java.io.Serializable;

/**
 * 过期积分参数
 **/
public class ExpireQueryConsumerParam extends PageQuery implements Serializable{

    private static final long serialVersionUID = -1L;

    private Long cid;

    private Long appId;

    /**
     * Nested settings object, null until setAppNewExtraParam is called; nothing here validates it.
     */
    private AppNewExtraParam appNewExtraParam;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public AppNewExtraParam getAppNewExtraParam() {
        return appNewExtraParam;
    }

    public void setAppNewExtraParam(AppNewExtraParam appNewExtraParam) {
        this.appNewExtraParam = appNewExtraParam;
    }
}
