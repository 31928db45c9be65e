/*
 * Holds the parameters for creating an order: IDs of the student, merchandise and product;
 * purchase and emailType codes; the payment amount; delivery name, phone and address; an email
 * address; and lists of dates and grade codes. Every field has a plain getter and setter with no
 * checks. Unset long, int and float fields stay 0, and unset strings and lists stay null.
 */
package com.belderen.parent.rest.params;

import java.util.List;

/**
 * 创建电子资源订单参数
 */
public class CreateEResourceOrderParams extends BaseParams {

    // 孩子ID
    private long studentId;

    // 商品ID
    private long merchandiseId;

    // 产品ID
    private long productId;

    // 购买类型
    private int purchaseType;

    // 邮寄类型
    private int emailType;

    // 支付金额
    private float paymentMoney;

    // 收件人
    private String deliverName;

    // 收件人电话
    private String deliverPhone;

    // 收件地址
    private String deliverAddress;

    // 邮箱
    private String emailAddress;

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

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getEmailType() {
        return emailType;
    }

    public void setEmailType(int emailType) {
        this.emailType = emailType;
    }

    /**
     * The amount is kept as a float, so a value such as 0.1 is held only approximately.
     */
    public float getPaymentMoney() {
        return paymentMoney;
    }

    public void setPaymentMoney(float paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public List<String> getDateList() {
        return dateList;
    }

    /**
     * This keeps the caller's list object itself, so later changes to that list change what this
     * object holds.
     */
    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public List<Integer> getGradeCodeList() {
        return gradeCodeList;
    }

    /**
     * As with dateList, the given list is stored by reference.
     */
    public void setGradeCodeList(List<Integer> gradeCodeList) {
        this.gradeCodeList = gradeCodeList;
    }
}
