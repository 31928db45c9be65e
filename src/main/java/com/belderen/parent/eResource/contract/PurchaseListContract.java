/*
 * Links the purchase-list screen to its presenter. The view receives its presenter, the presenter
 * loads the list, and the view then shows products, an empty message, a coded server error or a
 * plain failure.
 */
package com.belderen.parent.eResource.contract;

import com.belderen.parent.eResource.model.entity.PurchaseListEntity;

import java.util.List;

/**
 * The purchase list: products of the student's paid orders, grouped by payment date.
 */
public class PurchaseListContract {

    public interface PurchaseListView {
        void setPresenter(PurchaseListContractPresenter presenter);

        void showPurchaseList(List<PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity> data);

        void showError();

        void showEmptyView(String message);

        void showErrorMessage(int code, String message);
    }

    public interface PurchaseListContractPresenter {
        void loadPurchaseList();
    }
}
