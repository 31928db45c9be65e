/*
 * Request fields for loading regions: a region type plus a parent region ID.
 */
package com.belderen.parent.rest.params;

/**
 * 地域地址接口的入参
 */
public class DistrictListParams extends BaseParams {
    // 地区类型
    private int geographyType;
    // 父地域Id
    private long parentId;

    public int getGeographyType() {
        return geographyType;
    }

    public void setGeographyType(int geographyType) {
        this.geographyType = geographyType;
    }

    public long getParentId() {
        return parentId;
    }

    /**
     * If never set, parentId stays 0, the Java default for long.
     */
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
