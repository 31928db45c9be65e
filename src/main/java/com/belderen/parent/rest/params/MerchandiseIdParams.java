/*
 * Identifies one merchandise item for a request, with a flag marking it as a promotion item.
 */
package com.belderen.parent.rest.params;

/**
 * 商品ID参数
 */
public class MerchandiseIdParams extends BaseParams {
    // 商品ID
    private long merchandiseId;

    // 是否是促销商品
    private boolean promotionMerchandise;

    public long getMerchandiseId() {
        return merchandiseId;
    }

    public void setMerchandiseId(long merchandiseId) {
        this.merchandiseId = merchandiseId;
    }

    public boolean isPromotionMerchandise() {
        return promotionMerchandise;
    }

    /**
     * The flag defaults to false, so a promotion item must be marked explicitly.
     */
    public void setPromotionMerchandise(boolean promotionMerchandise) {
        this.promotionMerchandise = promotionMerchandise;
    }
}
