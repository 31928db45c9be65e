/*
 * Holds the details of a promotion merchandise returned by the platform service. It extends
 * BaseEntity with itself as the type argument, so the same class is both the response envelope and
 * the payload type. VipOrderModel checks the envelope's success flag, then reads the merchandise
 * id, product id, price, service end date and active days from the payload to build a VIP order.
 */
package com.belderen.parent.home.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 获取推广商品详情的实体类
 *
 */
public class PromotionMerchandiseInfoEntity extends BaseEntity<PromotionMerchandiseInfoEntity> {

    /**
     * 服务商品id
     */
    private long merchandiseId;
    /**
     * 关联商品包id
     */
    private long productId;
    /**
     * 商品原价格
     */
    private float price;
    /**
     * 商品服务截止日期
     */
    private long serviceEndDate;
    /**
     * 商品激活后有效天数
     */
    private int activeDays;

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

    public long getServiceEndDate() {
        return serviceEndDate;
    }

    public void setServiceEndDate(long serviceEndDate) {
        this.serviceEndDate = serviceEndDate;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }
}
