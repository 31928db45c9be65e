/*
 * Fetches the VIP information for one class from WillClassVipModel and passes it to the object
 * given as view. The constructor stores the class id and registers the presenter through onResult.
 * onConfirm and onVipDismiss both start the fetch, whose Disposable joins a shared
 * CompositeDisposable that onCancel clears. Success hands the data to showVipClass, a non-success
 * status goes to showVipError with status and message, and a thrown error calls loadVipClass.
 */
package com.belderen.parent.home.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.VipClassContract;
import com.belderen.parent.home.model.WillClassVipModel;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;

/**
 * <p/>
 * <br/><strong>会员班级</strong><br/>
 */
public class WillClassVipPresenter implements VipClassContract.VipView {

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set once in the constructor and reused by every fetch.
     */
    private long classId;
    private final VipClassContract.VipPresenter view;

    public WillClassVipPresenter(long classId, VipClassContract.VipPresenter view) {

        this.classId = classId;
        this.view = view;
        view.onResult(this);
    }

    @Override
    public void onConfirm() {

        // Confirming re-runs the same fetch and does nothing else, so repeated confirms start
        // repeated requests.
        onVipDismiss();
    }

    @Override
    public void onCancel() {

        if (disposables != null && !disposables.isDisposed()) {

            // clear cancels pending fetches but keeps the container open for later calls to
            // onVipDismiss.
            disposables.clear();
        }
    }

    @Override
    public void onVipDismiss() {

        WillClassVipModel.fetchWillClassVip(classId)
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {

                        BaseEntity<WillClassVIPEntity> entity = (BaseEntity<WillClassVIPEntity>) o;
                        handleResponse(entity);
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

                        view.loadVipClass();
                    }

                    public void handleResponse(BaseEntity<WillClassVIPEntity> entity) {


                        if (entity.isSuccess()) {

                            // Data is forwarded without a null check, so a success with no payload
                            // reaches showVipClass as null.
                            view.showVipClass(entity.getData());
                        } else {

                            view.showVipError(entity.getStatus(), entity.getMsg());
                        }
                    }
                });

    }
}
