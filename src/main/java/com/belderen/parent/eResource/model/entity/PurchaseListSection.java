package com.belderen.parent.eResource.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A date header or one bought product of the purchase list. Only the header constructor sets isMore.
 */
public class PurchaseListSection extends SectionEntity<PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity> {

    private boolean isMore;

    public PurchaseListSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public PurchaseListSection(PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity entity) {
        super(entity);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
