/*
 * Loads one level of districts through DistrictModel for the given type and parent id and routes
 * the result to the view's callbacks. The presenter registers itself with view.onResult at
 * construction. Unlike the exam-year and binding presenters, it needs no token. onCancel drops
 * pending responses.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.login.contract.DistrictContract;
import com.belderen.parent.login.model.DistrictModel;
import com.belderen.parent.login.model.entity.DistrictListEntity;

/**
 * 地区列表: loads the districts of one type under a parent district.
 */
public class DistrictListPresenter implements DistrictContract.DistrictView {
    private final DistrictContract.DistrictPresenter view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DistrictListPresenter(DistrictContract.DistrictPresenter view) {
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // Disposes every pending request; the container stays open, so a later onDistrictSelected
        // call is tracked again.
        disposables.clear();
    }

    /**
     * Loaded districts go to onDistrictsLoaded, none to showMessage, a refusal to onLoadFailed,
     * a network error to loadDistricts.
     */
    @Override
    public void onDistrictSelected(int type, long parentId) {
        // Each call starts a new request. An earlier one still running is not cancelled, so its
        // answer can arrive after a newer one.
        DistrictModel.getDistricts(type, parentId).subscribe(new Observer<DistrictListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(DistrictListEntity entity) {
                // A failed response for which isEmpty is true is sent to showMessage, the same as
                // a success with no districts.
                if (entity.isSuccess() && entity.getData() != null && entity.getData().getResult() != null && !entity.getData().getResult().isEmpty()) {
                    view.onDistrictsLoaded(entity.getData().getResult());
                } else if (entity.isSuccess() || entity.isEmpty()) {
                    view.showMessage(entity.getMsg());
                } else {
                    view.onLoadFailed(entity.getStatus(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.loadDistricts();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
