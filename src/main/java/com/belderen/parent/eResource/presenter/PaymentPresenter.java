/*
 * Loads the payment status of an order for a PaymentContract.View. On success the view gets the
 * full status entity, on a non-success answer a status and message, and on a failed request a bare
 * error. Subscriptions are kept in a CompositeDisposable that dispose() clears for good; after
 * that, any further load is disposed as soon as it subscribes.
 */
package com.belderen.parent.eResource.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.eResource.contract.PaymentContract;
import com.belderen.parent.eResource.model.PaymentStatusModel;
import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;

public class PaymentPresenter implements PaymentContract.Presenter {

    private CompositeDisposable disposables = new CompositeDisposable();

    private final PaymentContract.View view;

    public PaymentPresenter(PaymentContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void loadPaymentStatus(String orderId) {
        PaymentStatusModel.getPaymentStatus(orderId)
                .subscribe(new Observer<PaymentStatusEntity>() {

                    @Override
                    public void onSubscribe(Disposable s) {
                        if (disposables != null) {
                            disposables.add(s);
                        }
                    }

                    @Override
                    public void onNext(PaymentStatusEntity result) {
                        handlePaymentStatus(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPaymentError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handlePaymentStatus(PaymentStatusEntity result) {
                        if (result.isSuccess()) {
                            view.showPaymentStatus(result);
                        } else {
                            view.showPaymentFailure(result.getStatus(), result.getMsg());
                        }
                    }
                });

    }

    /**
     * Cleanup is exposed as dispose() rather than onCancel because this contract's Presenter does
     * not extend ActionCallback.
     */
    @Override
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
