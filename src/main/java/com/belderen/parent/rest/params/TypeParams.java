/*
 * Carries a single integer type code, which is 0 when never set.
 */
package com.belderen.parent.rest.params;

/**
 * 类型参数
 */
public class TypeParams extends BaseParams {

    // 类型
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
