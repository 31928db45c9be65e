/*
 * Drives a paged score list through ViewScoreListModel, one request per page for the exam, subject
 * and grade it holds. loadFirstPage and refresh reset to page 1, and loadNextPage asks for the
 * page after currentPage. All three go through loadPage, whose type argument chooses the response
 * handler and the error callback. Each successful response sets currentPage to the page number the
 * server reports, so a failed load-more leaves it unchanged and the next attempt requests the same
 * page. Subscriptions share a CompositeDisposable that onCancel disposes.
 */
package com.belderen.parent.viewscore.presenter;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.viewscore.contract.ViewScoreListContract;
import com.belderen.parent.viewscore.model.ViewScoreListModel;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

public class ViewScoreListPresenter implements ViewScoreListContract.Presenter {
    /**
     * Passed as loadPage's type. Any other value makes both onNext and onError do nothing.
     */
    public static final int TYPE_INIT = 1;
    public static final int TYPE_REFRESH = 2;
    public static final int TYPE_LOAD_MORE = 3;
    /**
     * Not sent with the request. The last-page check and the disable-load-more check both assume
     * the server returns pages of this size.
     */
    private static final int PAGE_SIZE = 10;
    private ViewScoreListContract.View view;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Changed only by loadFirstPage, refresh and the success handlers, never when a request is
     * sent.
     */
    private int currentPage;
    private long examId;
    private int subjectId;
    private int gradeId;

    public ViewScoreListPresenter(long examId, int subjectId, int gradeId, ViewScoreListContract.View view) {
        this.examId = examId;
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        this.view = view;
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadFirstPage(subjectId, gradeId);
    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Stores subject and grade first so that later refresh and loadNextPage calls keep querying
     * the same list.
     */
    @Override
    public void loadFirstPage(int subjectId, int gradeId) {
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        currentPage = 1;
        loadPage(currentPage, TYPE_INIT);
    }

    @Override
    public void refresh() {
        currentPage = 1;
        loadPage(currentPage, TYPE_REFRESH);
    }

    @Override
    public void loadNextPage() {
        // Does not advance currentPage. For example, after page 2 succeeded this asks for 3, and
        // currentPage becomes 3 only when that response succeeds.
        loadPage(currentPage + 1, TYPE_LOAD_MORE);
    }

    @Override
    public void loadPage(int page, int type) {
        ViewScoreListModel.getScoreList2(examId, subjectId, gradeId, page)
                .subscribe(new Observer<BaseEntity<ViewScoreListEntity>>() {
                    @Override
                    public void onNext(BaseEntity<ViewScoreListEntity> viewScoreListEntityBaseEntity) {
                        // type is captured by this observer, so each response is routed by its own
                        // request's type even when refresh and load-more overlap.
                        if (type == TYPE_INIT) {
                            handleInitResponse(viewScoreListEntityBaseEntity);
                        } else if (type == TYPE_REFRESH) {
                            handleRefreshResponse(viewScoreListEntityBaseEntity);
                        } else if (type == TYPE_LOAD_MORE) {
                            handleLoadMoreResponse(viewScoreListEntityBaseEntity);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Init errors call showLoadError with no text, while refresh and load-more
                        // errors pass a fixed message.
                        if (type == TYPE_INIT) {
                            view.showLoadError();
                        } else if (type == TYPE_REFRESH) {
                            view.showRefreshFailure("刷新失败");
                        } else if (type == TYPE_LOAD_MORE) {
                            view.showLoadMoreFailure("加载更多失败");
                        }
                    }
                });
    }

    private void handleLoadMoreResponse(BaseEntity<ViewScoreListEntity> viewScoreListEntityBaseEntity) {
        if (viewScoreListEntityBaseEntity.isSuccess()) {
            // Adopts the server's page number rather than the requested one, and later
            // loadNextPage calls build on it.
            currentPage = viewScoreListEntityBaseEntity.getData().getAchievementList().getPageNum();
            int total = viewScoreListEntityBaseEntity.getData().getAchievementList().getTotal();
            int start = (currentPage - 1) * PAGE_SIZE;
            // Items seen so far are (pageNum - 1) * PAGE_SIZE plus this page's size, and reaching
            // total marks the last page. With total 23, page 3 holding 3 items gives 20 + 3 = 23,
            // the last page. Page 2 holding 10 items gives 10 + 10 = 20, so more items remain.
            if (start + viewScoreListEntityBaseEntity.getData().getAchievementList().getResult().size() >= total) {
                view.showLastPageResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
            } else {
                view.showLoadMoreResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
            }
        } else {
            view.showLoadMoreFailure(viewScoreListEntityBaseEntity.getMsg());
        }
    }

    private void handleRefreshResponse(BaseEntity<ViewScoreListEntity> viewScoreListEntityBaseEntity) {
        if (viewScoreListEntityBaseEntity.isSuccess()) {
            currentPage = viewScoreListEntityBaseEntity.getData().getAchievementList().getPageNum();
            int total = viewScoreListEntityBaseEntity.getData().getAchievementList().getTotal();
            // A total of 0 shows the empty state. Up to PAGE_SIZE items fit on one page, so
            // load-more is switched off. Larger totals show the results and leave the load-more
            // setting as it was.
            if (total == 0) {
                view.showEmpty5(viewScoreListEntityBaseEntity.getMsg());
            }  else if (total <= PAGE_SIZE) {
                view.showRefreshResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
                view.setLoadMoreEnabled(false);
            } else {
                view.showRefreshResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
            }
        } else if (viewScoreListEntityBaseEntity.isEmpty()) {
            view.showEmpty5(viewScoreListEntityBaseEntity.getMsg());
        } else {
            view.showRefreshFailure(viewScoreListEntityBaseEntity.getMsg());
        }
    }

    private void handleInitResponse(BaseEntity<ViewScoreListEntity> viewScoreListEntityBaseEntity) {
        if (viewScoreListEntityBaseEntity.isSuccess()) {
            currentPage = viewScoreListEntityBaseEntity.getData().getAchievementList().getPageNum();
            int total = viewScoreListEntityBaseEntity.getData().getAchievementList().getTotal();
            // Same three-way split on total as refresh; only the failure path differs, passing the
            // status as well as the message.
            if (total == 0) {
                view.showEmpty5(viewScoreListEntityBaseEntity.getMsg());
            } else if (total <= PAGE_SIZE) {
                view.showInitResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
                view.setLoadMoreEnabled(false);
            } else {
                view.showInitResults(viewScoreListEntityBaseEntity.getData().getAchievementList().getResult());
            }
        } else if (viewScoreListEntityBaseEntity.isEmpty()) {
            view.showEmpty5(viewScoreListEntityBaseEntity.getMsg());
        } else {
            view.showInitFailure(viewScoreListEntityBaseEntity.getStatus(), viewScoreListEntityBaseEntity.getMsg());
        }
    }
}
