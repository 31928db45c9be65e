/*
 * Binds PurchaseListSection rows. The library calls convertHead for header rows, which puts the
 * header text into tv_header, and convert for product rows, which puts the product name into
 * tv_name.
 */
package com.belderen.parent.eResource.ui.adapter;

import com.belderen.parent.R;
import com.belderen.parent.eResource.model.entity.PurchaseListSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Payment-date headers, each followed by the products paid that day.
 */
public class PurchaseSectionAdapter extends BaseSectionQuickAdapter<PurchaseListSection, BaseViewHolder> {

    public PurchaseSectionAdapter(int layoutResId, int sectionHeadResId, List<PurchaseListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PurchaseListSection item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListSection item) {
        // item.t is the entity passed to the product constructor; header rows carry none and go to
        // convertHead instead.
        helper.setText(R.id.tv_name, item.t.getProductName());
    }
}
