/*
 * Sends the session's student id with the purchase-list request, which runs on an IO thread. The
 * answer is handled on the main thread, where it leads to one of four view methods: coded error,
 * empty, list or plain failure.
 */
package com.belderen.parent.eResource.presenter;

import android.content.Context;

import com.belderen.parent.eResource.contract.PurchaseListContract;
import com.belderen.parent.eResource.model.entity.PurchaseListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.StudentIdParams;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the bound student's paid products. An answer without products shows the empty view.
 */
public class PurchaseListPresenter implements PurchaseListContract.PurchaseListContractPresenter {

    private final PurchaseListContract.PurchaseListView view;

    public PurchaseListPresenter(Context context, PurchaseListContract.PurchaseListView view) {
        this.view = view;
        // Hands itself to the view during construction, so the view can call loadPurchaseList once
        // it holds the presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadPurchaseList() {
        StudentIdParams params = new StudentIdParams();
        params.setStudentId(UserSessionManager.getInstance().getUserInfo().getStudentId());
        // subscribeOn moves the request onto the IO scheduler, and observeOn delivers both
        // consumers on the main thread, which the view methods need because they change the UI.
        BeldeRenService.createService(BeldeRenAPI.class).getPurchaseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PurchaseListEntity>() {
                    @Override
                    public void accept(PurchaseListEntity entity) {
                        // isSuccess accepts only status 0, so status 1 (STATUS_EMPTY) also goes to
                        // showErrorMessage rather than showEmptyView.
                        if (!entity.isSuccess()) {
                            view.showErrorMessage(entity.getStatus(), entity.getMsg());
                            return;
                        }
                        List<PurchaseListEntity.DataEntity.UserTradeSuccessRecordsEntity.ProductInTradeResponseListEntity> list =
                                entity.getData().getUserTradeSuccessRecords().getProductInTradeResponseList();
                        // Example: status 0 with no products calls showEmptyView with the server's
                        // msg, while status 0 with three products passes all three to
                        // showPurchaseList.
                        if (list == null || list.isEmpty()) {
                            view.showEmptyView(entity.getMsg());
                        } else {
                            view.showPurchaseList(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A transport or parse failure carries no status, so the view gets no
                        // message.
                        view.showError();
                    }
                });
    }
}
