/*
 * Loads wrong-answer exercises through ErrorExerciseApi and reports results to the view. The first
 * constructor stores filters (subject, category, time range) for paged loading; the second stores
 * a single exercise id. onConfirm chooses the path: filtered pages from page 1 when that id is 0,
 * otherwise the task lookup. Each response's result list is cached by page number in pageResults,
 * and the filtered path also records a question total that getPageCount returns. Every
 * subscription joins one CompositeDisposable that onCancel disposes.
 */
package com.belderen.parent.error.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.util.SparseArray;

import com.belderen.parent.error.contract.ErrorExerciseContract;
import com.belderen.parent.error.model.ErrorExerciseApi;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;

import java.util.List;

public class ErrorExercisePresenter implements ErrorExerciseContract.ErrorExercisePresenterApi{

    /**
     * Sent as the page size on every filtered request.
     */
    private static final int PAGE_SIZE = 20;

    private CompositeDisposable mDisposable;
    private ErrorExerciseContract.ErrorExerciseViewApi mView;

    private long taskId;
    private int subjectId;
    private int categoryId;
    private long startTime;
    private long endTime;

    /**
     * Zero unless the second constructor set it. onConfirm treats 0 as "use the filtered list", so
     * passing exerciseId 0 there falls into paged loading with all filters at 0.
     */
    private long initialExerciseId;

    /**
     * Despite its name, this holds the taskQuestionSumTotal of the first result on a filtered
     * page, not a page number. For example, a first result reporting 35 makes getPageCount return
     * 35.
     */
    private int currentPage;

    /**
     * Results per page number, filled only by cachePageResults.
     */
    private SparseArray<List<ErrorExerciseEntity.ResultEntity>> pageResults;

    public ErrorExercisePresenter(long taskId, int subjectId, int errorIntervalType,
                                  long startTime, long endTime, ErrorExerciseContract.ErrorExerciseViewApi view) {
        mDisposable = new CompositeDisposable();

        this.taskId = taskId;
        this.subjectId = subjectId;
        // errorIntervalType is kept as categoryId and sent in the category position of the
        // request.
        this.categoryId = errorIntervalType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mView = view;
        this.pageResults = new SparseArray<>();
        // Registers with the view once all fields are set, so the view can call back into the
        // presenter immediately.
        mView.setPresenter(this);
    }

    /**
     * Leaves subjectId, categoryId and the time range at 0; loadPage here would send those zeros.
     */
    public ErrorExercisePresenter(long taskId, long exerciseId, ErrorExerciseContract.ErrorExerciseViewApi errorDetailView) {
        mDisposable = new CompositeDisposable();

        this.taskId = taskId;
        this.initialExerciseId = exerciseId;
        this.mView = errorDetailView;
        this.pageResults = new SparseArray<>();
        mView.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // Without a single exercise id the filtered list is loaded from its first page
        if (initialExerciseId == 0) {
            loadPage(1);
        } else {
            loadTaskExercises(initialExerciseId);
        }
    }

    @Override
    public void onCancel() {
        // After dispose the composite stays disposed, and RxJava disposes any subscription added
        // to it later at once, so loads started after onCancel are dropped.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void loadTaskExercises(long exerciseId) {
        // The raw Observer casts each emission to ErrorExerciseEntity; any other type fails with a
        // ClassCastException.
        ErrorExerciseApi.fetchErrorExerciseByTask(taskId, exerciseId).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable != null) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ErrorExerciseEntity) o);
            }

            public void handleResponse(ErrorExerciseEntity resultEntity) {
                // Success with a positive total caches the page and shows the total. Success with
                // total 0, or an empty response, shows the message as empty. Other responses show
                // status and message as an error, and a failed request shows a network error.
                if (resultEntity.isSuccess()) {
                    int total = resultEntity.getData().getTotal();

                    if (total > 0) {
                        int pageNum = resultEntity.getData().getPageNum();
                        // Unlike the filtered path, this does not update currentPage, so
                        // getPageCount keeps its previous value.
                        cachePageResults(pageNum, resultEntity.getData().getResult());
                        mView.showPageCount(total);
                    } else {
                        mView.showEmpty4(resultEntity.getMsg());
                    }
                } else if (resultEntity.isEmpty()) {
                    mView.showEmpty4(resultEntity.getMsg());
                } else {
                    mView.showError4(resultEntity.getStatus(), resultEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.showNetworkError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadPage(int page) {
        // Reuses the filters stored by the first constructor; only the page number changes.
        loadErrorExercises(subjectId, categoryId, startTime, endTime, page);
    }

    @Override
    public void loadErrorExercises(int subjectId, int categoryId, long startTime,
                                   long endTime, int page) {
        ErrorExerciseApi.fetchErrorExercise(taskId, subjectId,
                categoryId, page, PAGE_SIZE, startTime, endTime).subscribe(new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                if (mDisposable != null) {
                    mDisposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ErrorExerciseEntity) o);
            }

            public void handleResponse(ErrorExerciseEntity resultEntity) {
                if (resultEntity.isSuccess()) {
                    int total = resultEntity.getData().getTotal();

                    if (total > 0) {
                        int pageNum = resultEntity.getData().getPageNum();
                        cachePageResults(pageNum, resultEntity.getData().getResult());

                        // The null and size checks guard get(0). Without results, currentPage
                        // keeps its last value while the total is still shown.
                        if (resultEntity.getData().getResult() != null
                                && resultEntity.getData().getResult().size() > 0) {
                            int taskQuestionSumTotal = resultEntity.getData().getResult().get(0).getTaskQuestionSumTotal();
                            refreshPage(taskQuestionSumTotal);
                        }

                        mView.showPageCount(total);
                    } else {
                        mView.showEmpty4(resultEntity.getMsg());
                    }
                } else if (resultEntity.isEmpty()) {
                    mView.showEmpty4(resultEntity.getMsg());
                } else {
                    mView.showError4(resultEntity.getStatus(), resultEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                mView.showNetworkError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public SparseArray<List<ErrorExerciseEntity.ResultEntity>> getPageResults() {
        return pageResults;
    }

    @Override
    public void cachePageResults(int pageIndex, List<ErrorExerciseEntity.ResultEntity> data) {
        // The first list loaded for a page is kept
        if (pageResults.indexOfKey(pageIndex) < 0) {
            pageResults.put(pageIndex, data);
        }
    }

    @Override
    public int getPageCount() {
        return currentPage;
    }

    @Override
    public void refreshPage(int currentPage) {
        this.currentPage = currentPage;
    }

}
