/*
 * Loads the study report for a StudiesView and routes the outcome to it. The constructor hands
 * itself to the view through onResult, and loadStudies subscribes to
 * StudiesModel.fetchStudiesReport. Each subscription is collected in a CompositeDisposable that
 * onCancel disposes. Results arrive on the main thread, so the view methods are called there.
 */
package com.belderen.parent.studies.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.studies.contract.StudiesContract;
import com.belderen.parent.studies.model.StudiesModel;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;

public class StudiesPresenterImpl implements StudiesContract.StudiesPresenter {

    private StudiesContract.StudiesView view;
    /**
     * Collects every load subscription so onCancel can stop them together. Once disposed, the
     * composite immediately disposes anything added later.
     */
    private CompositeDisposable disposable;

    public StudiesPresenterImpl(StudiesContract.StudiesView view) {
        this.disposable = new CompositeDisposable();

        this.view = view;
        // The view receives the presenter while the constructor is still running; a null view
        // throws NullPointerException here.
        this.view.onResult(this);
    }

    @Override
    public void loadStudies(boolean last) {
        Observable<BaseEntity<StudiesDataEntity>> reportObservable = StudiesModel.fetchStudiesReport(last);
        reportObservable.subscribe(new Observer<BaseEntity<StudiesDataEntity>>() {
            @Override
            public void onNext(BaseEntity<StudiesDataEntity> result) {
                // A delivered response with isSuccess false is a server-side failure: its status
                // and message go to showErrorMsg instead of showStudies.
                if (result.isSuccess()) {
                    view.showStudies(result.getData());
                } else {
                    view.showErrorMsg(result.getStatus(), result.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (disposable != null) {
                    // Registers the subscription as soon as it starts, so a cancel while the
                    // request is in flight also stops its callbacks.
                    disposable.add(d);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every Throwable from the stream is reported the same way; the error itself is
                // not passed to the view.
                view.showNetworkError();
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
        // A disposed CompositeDisposable cannot be reused. After this runs, any later loadStudies
        // call on this presenter is disposed as soon as it subscribes and delivers nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
