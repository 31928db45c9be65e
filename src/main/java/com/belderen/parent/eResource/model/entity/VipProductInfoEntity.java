/*
 * Holds the render data for the VIP order page, looked up by trade number: merchandise and product
 * ids, expiry, name, total price and the trade number itself. The class is its own BaseEntity type
 * argument, so the response and its payload share one type. Its ids, deadDate and totalAmount line
 * up with the arguments that OrderModel.createVipOrder2 takes.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

public class VipProductInfoEntity extends BaseEntity<VipProductInfoEntity>{
    private long merchandiseId;//商品id
    private long productId;//产品id
    /**
     * deadDate and time both describe the expiry, one as a long and one as a string; neither is
     * derived from the other here, so they can disagree if set separately.
     */
    private long deadDate;// 到期时间
    private String time;//到期时间
    private String merchandiseName;// 商品名称
    /**
     * totalAmount is a float, like the paymentMoney that createVipOrder2 sends, so it is held only
     * approximately.
     */
    private float totalAmount; // 总价
    private String tradeNo;//订单编号

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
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

    public long getDeadDate() {
        return deadDate;
    }

    public void setDeadDate(long deadDate) {
        this.deadDate = deadDate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMerchandiseName() {
        return merchandiseName;
    }

    public void setMerchandiseName(String merchandiseName) {
        this.merchandiseName = merchandiseName;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
