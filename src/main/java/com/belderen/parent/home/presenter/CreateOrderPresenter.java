/*
 * Turns a choice in a selection view into a promotion-merchandise purchase through VipOrderModel
 * and reports the outcome back to that view. The constructor registers the presenter as the view's
 * listener. onSelected starts the request and tracks its Disposable in a shared
 * CompositeDisposable, and onDismiss clears that set to cancel a purchase still pending. On
 * success the effective-day count is copied within the current UserSession and the server message
 * is shown as a tip. Failures, whether a server status or a thrown error, appear as a dialog.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.client.library.http.ApiException;
import com.belderen.client.library.http.ExceptionHandler;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.home.contract.SelectionContract;
import com.belderen.parent.home.model.VipOrderModel;
import com.belderen.parent.toolbox.prefs.UserSession;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

public class CreateOrderPresenter implements SelectionContract.SelectionListener {

    private SelectionContract.SelectionView view;

    /**
     * Shared by onSelected and onDismiss; it is cleared rather than disposed, so another purchase
     * can be started after a dismiss.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public CreateOrderPresenter(SelectionContract.SelectionView view) {

        this.view = view;
        view.setSelectionListener(this);

    }

    @Override
    public void onDismiss() {

        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    @Override
    public void onSelected(long merchandiseId) {

        // Each selection starts an independent request, so selecting twice before the first
        // finishes puts two purchases in flight.
        VipOrderModel.purchasePromotionMerchandise(merchandiseId)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {


                        CreateOrderEntity createOrderEntity = (CreateOrderEntity) o;
                        handleResponse(createOrderEntity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        if (disposables != null) {
                            disposables.add(d);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors are converted through ExceptionHandler, so the dialog shows the
                        // ApiException message instead of the raw Throwable.
                        ApiException apiException = ExceptionHandler.toApiException(e);
                        view.showDialog(apiException.message);
                    }

                    public void handleResponse(CreateOrderEntity entity) {

                        if (entity.isSuccess()) {

                            UserSession userSession = UserSessionManager.getInstance().getUserInfo();
                            // The day count is read from the session's stored VIP product info,
                            // not from the order response.
                            int effectiveDay = userSession.getWillClassVipProductInfo();

                            // 保存用户信息-有效天数
                            userSession.setEffectiveDay(effectiveDay);
                            com.h.a.a.b_2.b("effectiveDay", effectiveDay);
                            view.showTip(entity.getMsg());

                        } else {

                            // A non-success status shows the server message in a dialog, the same
                            // way a thrown error is shown.
                            view.showDialog(entity.getMsg());
                        }
                    }
                });

    }
}
