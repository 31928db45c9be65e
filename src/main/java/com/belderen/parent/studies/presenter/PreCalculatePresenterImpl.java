/*
 * Sends the pre-calculation request by subscribing to PreCalculateModel.fetchPreCalculate.
 * Subscribing starts the request, which runs on the IO scheduler and calls back on the main
 * thread. The observer's callbacks and the ActionCallback methods here have empty bodies.
 */
package com.belderen.parent.studies.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.studies.contract.PreCalculateContract;
import com.belderen.parent.studies.model.PreCalculateModel;

public class PreCalculatePresenterImpl implements PreCalculateContract.PreCalculatePresenter {

    @Override
    public void preCalculate() {
        // The Disposable handed to onSubscribe is not stored anywhere, so this subscription is not
        // tied to onCancel.
        PreCalculateModel.fetchPreCalculate().subscribe(new Observer<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
