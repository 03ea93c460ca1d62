package cn.com.talrevex.api.bo.page;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the framework's page of results: one page of rows and the count of all matches.
 */
public class Page<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总条数
     */
    private Long totalCount;

    /**
     * 当前页数据
     */
    private List<T> list;

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
