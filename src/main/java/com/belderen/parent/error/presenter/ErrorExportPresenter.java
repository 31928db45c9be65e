/*
 * Loads available export time ranges and requests exports through ErrorExportApi, routing each
 * outcome to a view method. queryExport and exportErrors send the same request with the same
 * arguments; they differ only in the success callback, showExportSuccess versus showExportResult.
 * Empty responses hide the progress without a message, other failures show status and message, and
 * failed requests show network or empty states. All subscriptions join one CompositeDisposable
 * that onCancel disposes.
 */
package com.belderen.parent.error.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.error.contract.ErrorExportContract;
import com.belderen.parent.error.model.ErrorExportApi;
import com.belderen.parent.error.model.entity.ErrorExportEntity;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;

public class ErrorExportPresenter implements ErrorExportContract.ErrorExportPresenterApi{

    private CompositeDisposable mDisposable;
    /**
     * Set once in the constructor; every callback below reports to it.
     */
    private final ErrorExportContract.ErrorExportViewApi view;

    public ErrorExportPresenter(ErrorExportContract.ErrorExportViewApi view) {
        this.mDisposable = new CompositeDisposable();
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Starts nothing; requests begin only when loadTimeRanges, queryExport or exportErrors is
     * called.
     */
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // Once disposed, the composite disposes any later subscription as soon as it is added, so
        // requests after onCancel are dropped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Requests the export times, and results go to handleTimesResponse. A
     * failed request shows the empty export state.
     */
    @Override
    public void loadTimeRanges() {
        ErrorExportApi.fetchErrorExportTime().subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable != null) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                handleTimesResponse((ErrorExportTimeEntity) o);
            }

            @Override
            public void onError(Throwable t) {
                view.showExportEmpty();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * exportType fills the same argument slot that exportErrors uses for errorIntervalType.
     */
    @Override
    public void queryExport(long studentId, int subjectId, int exportType,
                                long startDate, long endDate) {
        ErrorExportApi.fetchErrorExport(
                studentId, subjectId, exportType, startDate, endDate).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable != null) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                handleExportResponse((ErrorExportEntity) o);
            }

            @Override
            public void onError(Throwable t) {
                // A failed request reports a network error rather than an empty or status error.
                view.showExportNetworkError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the export handlers there is no empty branch: every unsuccessful response, empty or
     * not, goes to showTimeError with status and message.
     */
    private void handleTimesResponse(ErrorExportTimeEntity resultEntity) {
        if (resultEntity.isSuccess()) {
            view.showExportTimes(resultEntity.getData());
        } else {
            view.showTimeError(resultEntity.getStatus(), resultEntity.getMsg());
        }
    }

    /**
     * An empty response only hides the progress and shows no message.
     */
    private void handleExportResponse(ErrorExportEntity resultEntity) {
        if (resultEntity.isSuccess()) {
            view.showExportSuccess(resultEntity.getData());
        } else if (resultEntity.isEmpty()) {
            view.hideExportProgress();
        } else {
            view.showExportError(resultEntity.getStatus(), resultEntity.getMsg());
        }
    }

    /**
     * Same branches as handleExportResponse, but success goes to showExportResult.
     */
    private void handleErrorsExportedResponse(ErrorExportEntity resultEntity) {
        if (resultEntity.isSuccess()) {
            view.showExportResult(resultEntity.getData());
        } else if (resultEntity.isEmpty()) {
            view.hideExportProgress();
        } else {
            view.showExportError(resultEntity.getStatus(), resultEntity.getMsg());
        }
    }

    /**
     * Sends the same request as queryExport, but a successful response goes to showExportResult.
     */
    @Override
    public void exportErrors(long studentId, int subjectId, int errorIntervalType,
                             long startDate, long endDate) {

        ErrorExportApi.fetchErrorExport(
                studentId, subjectId, errorIntervalType, startDate, endDate).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable != null) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                handleErrorsExportedResponse((ErrorExportEntity) o);
            }

            @Override
            public void onError(Throwable t) {
                // A failed request reports the same network error as queryExport.
                view.showExportNetworkError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
