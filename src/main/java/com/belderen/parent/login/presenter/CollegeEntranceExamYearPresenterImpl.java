/*
 * Asks CollegeEntranceModel for the exam years with the token given at construction and routes the
 * response to the view's callbacks. The constructor hands the presenter to view.onResult.
 * showExamYears starts a request, and each request's Disposable is kept so that onCancel can drop
 * responses still in flight.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.contract.CollegeEntranceExamContract;
import com.belderen.parent.login.model.CollegeEntranceModel;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;

/**
 * 高考年份: loads the years with the login token of the account being bound.
 */
public class CollegeEntranceExamYearPresenterImpl implements CollegeEntranceExamContract.CollegeEntranceExamView {
    private final String token;
    private final CollegeEntranceExamContract.CollegeEntranceExamPresenter view;
    /**
     * clear() rather than dispose() leaves the container usable, so requests started after
     * onCancel are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CollegeEntranceExamYearPresenterImpl(String token, CollegeEntranceExamContract.CollegeEntranceExamPresenter view) {
        this.token = token;
        this.view = view;
        // Runs after both fields are set, so the view may call back at once and find the token
        // ready.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    /**
     * Years go to onExamYearsLoaded, none to showMessage, a refusal to onYearsFailed, a network
     * error to loadExamYears.
     */
    @Override
    public void showExamYears() {
        CollegeEntranceModel.fetchCollegeEntranceExamYears(token).subscribe(
                new Observer<BaseEntity<CollegeEntranceExamYearInfoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseEntity<CollegeEntranceExamYearInfoEntity> entity) {
                        // The checks run left to right and stop at the first false one, so
                        // getResult is never called on null data. For example, a success with an
                        // empty list goes to showMessage.
                        if (entity.isSuccess() && entity.getData() != null && entity.getData().getResult() != null && !entity.getData().getResult().isEmpty()) {
                            view.onExamYearsLoaded(entity.getData().getResult());
                        } else if (entity.isSuccess() || entity.isEmpty()) {
                            view.showMessage(entity.getMsg());
                        } else {
                            view.onYearsFailed(entity.getStatus(), entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped; the view learns only that loading failed and
                        // gets no status or message.
                        view.loadExamYears();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
