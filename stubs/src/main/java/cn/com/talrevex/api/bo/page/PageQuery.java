package cn.com.talrevex.api.bo.page;

/**
 * Stand-in for the framework's paged query: the page window that paged params extend.
 */
public class PageQuery {

    /**
     * 页码，从1开始
     */
    private Integer pageNo = 1;

    /**
     * 每页条数
     */
    private Integer pageSize = 20;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
