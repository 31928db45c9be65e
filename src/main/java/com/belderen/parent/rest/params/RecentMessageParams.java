/*
 * Holds how many recent messages to request; count reads 0 if never set.
 */
package com.belderen.parent.rest.params;

/**
 * 最近消息参数
 */
public class RecentMessageParams extends BaseParams {

    // 条数
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
