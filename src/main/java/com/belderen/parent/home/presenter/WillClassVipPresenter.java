package com.belderen.parent.home.presenter;

import a.a.ae;
import a.a.c.b_2;
import a.a.c.c_2;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.contract.VipClassContract;
import com.belderen.parent.home.model.WillClassVipModel;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;

/**
 * <p/>
 * <br/><strong>会员班级</strong><br/>
 */
public class WillClassVipPresenter implements VipClassContract.VipView {

    private b_2 disposables = new b_2();
    private long classId;
    private final VipClassContract.VipPresenter view;

    public WillClassVipPresenter(long classId, VipClassContract.VipPresenter view) {

        this.classId = classId;
        this.view = view;
        view.setView(this);
    }

    /**
     * Confirm runs the classId fetch through onVipDismiss, so each confirm starts a new request.
     */
    @Override
    public void onConfirm() {

        onVipDismiss();
    }

    @Override
    public void onCancel() {

        // Handles from every fetch collect in disposables, and this step is skipped once
        // isDisposed is true.
        if (disposables != null && !disposables.isDisposed()) {

            disposables.a();
        }
    }

    @Override
    public void onVipDismiss() {

        WillClassVipModel.fetchWillClassVip(classId)
                .subscribe(new ae() {
                    @Override
                    public void onNext(Object o) {

                        BaseEntity<WillClassVIPEntity> entity = (BaseEntity<WillClassVIPEntity>) o;
                        handleResponse(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(c_2 d) {
                        if (disposables != null) {
                            disposables.a(d);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport errors call loadVipClass, and the throwable is dropped.
                        view.loadVipClass();
                    }

                    public void handleResponse(BaseEntity<WillClassVIPEntity> entity) {


                        // Success passes getData() to showVipClass as is, and failure passes
                        // status and message.
                        if (entity.isSuccess()) {

                            view.showVipClass(entity.getData());
                        } else {

                            view.showVipError(entity.getStatus(), entity.getMsg());
                        }
                    }
                });

    }
}
