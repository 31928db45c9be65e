/*
 * Selects products for one child: studentId, a product code, and sort settings, with sortType
 * naming the field to sort by and sortValue the direction. The numeric fields are primitives, so
 * an unset studentId or sortValue is 0 rather than absent.
 */
package com.belderen.parent.rest.params;

/**
 * 商品信息参数
 */
public class ProductInfoParams extends BaseParams {

    // 孩子ID
    private long studentId;

    // 商品编码
    private String code;

    // 排序字段
    private String sortType;

    // 排序方式
    private int sortValue;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getSortValue() {
        return sortValue;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }
}
