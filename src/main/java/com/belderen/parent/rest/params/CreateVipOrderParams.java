/*
 * Carries the fields for creating a VIP purchase order on top of the inherited device and login
 * fields; each value is set through its setter before the object is used.
 */
package com.belderen.parent.rest.params;

/**
 * 购买VIP支付订单
 */
public class CreateVipOrderParams extends BaseParams {

    // 孩子ID
    private long studentId;
    // 商品ID
    private long merchandiseId;
    // 购买的产品ID
    private long productId;
    // 支付金额
    private float paymentMoney;
    // 到期时间
    private long deadDate;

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

    public float getPaymentMoney() {
        return paymentMoney;
    }

    /**
     * The amount is a float, so a value such as 0.1 is held only approximately.
     */
    public void setPaymentMoney(float paymentMoney) {
        this.paymentMoney = paymentMoney;
    }

    public long getDeadDate() {
        return deadDate;
    }

    public void setDeadDate(long deadDate) {
        this.deadDate = deadDate;
    }
}
