/*
 * Gathers what a price quote for a purchase needs: the student, the merchandise, the paper and
 * electronic edition IDs, a purchase type, and lists of dates and grade codes. The list accessors
 * are named getDate and getGradeCode while the fields are dateList and gradeCodeList.
 */
package com.belderen.parent.rest.params;

import java.util.List;

/**
 * 购买产品时获取商品及相关服务报价参数
 */
public class ProductPriceParams extends BaseParams {

    // 孩子的Id
    private long studentId;

    // 商品ID
    private long merchandiseId;

    // 纸质版Id
    private long hardcoverId;

    // 电子版ID
    private long electronicId;

    // 购买类型
    private int purchaseType;

    // 日期列表
    private List<String> dateList;

    // 年级列表
    private List<Integer> gradeCodeList;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(long merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public long getHardcoverId() {
        return hardcoverId;
    }

    public void setHardcoverId(long hardcoverId) {
        this.hardcoverId = hardcoverId;
    }

    public long getElectronicId() {
        return electronicId;
    }

    public void setElectronicId(long electronicId) {
        this.electronicId = electronicId;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public List<String> getDate() {
        return dateList;
    }

    /**
     * The list is stored as passed, not copied, so later changes made by the caller show up in
     * this object.
     */
    public void setDate(List<String> date) {
        this.dateList = date;
    }

    public List<Integer> getGradeCode() {
        return gradeCodeList;
    }

    /**
     * As with setDate, the caller's list is kept by reference, and null leaves the field null.
     */
    public void setGradeCode(List<Integer> gradeCode) {
        this.gradeCodeList = gradeCode;
    }
}
