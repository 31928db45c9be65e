/*
 * Adds a single month value, held as a long, to the inherited request fields.
 */
package com.belderen.parent.rest.params;

/**
 * 获取月报接口参数
 */
public class MonthlyReportParams extends BaseParams {

    private long month;

    public long getMonth() {
        return month;
    }

    public void setMonth(long month) {
        this.month = month;
    }
}
