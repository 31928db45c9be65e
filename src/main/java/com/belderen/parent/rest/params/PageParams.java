/*
 * Page number and page size for paged queries, added to BaseParams; both are primitive ints, so a
 * caller that never sets them reads back 0 for each.
 */
package com.belderen.parent.rest.params;

/**
 * 分页参数
 */
public class PageParams extends BaseParams {

    // 页码
    private int pageNum;

    // 每页条数
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
