/*
 * Loads pages of bills for a BillContract.View and routes each answer by why the page was asked
 * for: first load, refresh or load more. loadFirstPage sets the tracked page number to 1;
 * otherwise it is taken only from a successful answer, so loadMore asks for the page after the
 * last one the server confirmed. All subscriptions share one CompositeDisposable. onCancel
 * disposes it, and any later load is then disposed as soon as it subscribes.
 */
package com.belderen.parent.eResource.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.eResource.contract.BillContract;
import com.belderen.parent.eResource.model.BillModel;
import com.belderen.parent.eResource.model.entity.BillEntity;

/**
 * Function: 获取账单
 */

public class BillPresenter implements BillContract.Presenter {

    /**
     * Used only to judge whether more pages exist; loadBillPage receives just a page number.
     */
    private static final int PAGE_SIZE = 10;

    private CompositeDisposable disposables = new CompositeDisposable();

    private BillContract.View view;

    private int pageNum;

    public static final int TYPE_INIT = 1;
    public static final int TYPE_REFRESH = 2;
    public static final int TYPE_LOAD_MORE = 3;

    public BillPresenter(BillContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Confirming restarts the list from page one.
     */
    @Override
    public void onConfirm() {
        loadFirstPage();
    }

    @Override
    public void onCancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void loadFirstPage() {
        this.pageNum = 1;
        loadPage(pageNum, TYPE_INIT);
    }

    @Override
    public void refresh() {
        // pageNum is only updated once the server answers
        loadPage(1, TYPE_REFRESH);
    }

    @Override
    public void loadMore() {
        // pageNum is only updated once the server answers
        loadPage(pageNum + 1, TYPE_LOAD_MORE);
    }

    @Override
    public void loadPage(final int pageNum, final int type) {
        BillModel.loadBillPage(pageNum)
                .subscribe(new Observer<BaseEntity<BillEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }

                    @Override
                    public void onNext(BaseEntity<BillEntity> entity) {
                        handleResult(entity);
                    }

                    // A failed request goes to the error callback for its load type; an unknown
                    // type shows nothing.
                    @Override
                    public void onError(Throwable throwable) {
                        if (type == TYPE_INIT) {
                            view.showInitError();
                        } else if (type == TYPE_REFRESH) {
                            view.showRefreshError("刷新失败");
                        } else if (type == TYPE_LOAD_MORE) {
                            view.showLoadMoreError("加载更多失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(BaseEntity<BillEntity> entity) {
                        if (type == TYPE_INIT) {
                            handleInit(entity);
                        } else if (type == TYPE_REFRESH) {
                            handleRefresh(entity);
                        } else if (type == TYPE_LOAD_MORE) {
                            handleLoadMore(entity);
                        }
                    }
                });
    }

    /**
     * Chooses appendLastData when this page reaches the total. With a total of 23, page 3 holding
     * 3 rows gives 20 + 3 = 23, which is not below 23, so it is the last page. Page 2 holding 10
     * rows gives 10 + 10 = 20, so appendData is used.
     */
    private void handleLoadMore(BaseEntity<BillEntity> entity) {
        if (entity.isSuccess()) {
            // Reset pageNum
            this.pageNum = entity.getData().getPageNum();
            int total = entity.getData().getTotal();
            // Counts the rows on earlier pages from the server's page number, assuming each
            // earlier page held PAGE_SIZE rows.
            int accPageSize = (pageNum - 1) * PAGE_SIZE;

            if (accPageSize + entity.getData().getResult().size() >= total) {
                view.appendLastData(entity.getData().getResult());
            } else {
                view.appendData(entity.getData().getResult());
            }
        } else {
            view.showLoadMoreError(entity.getMsg());
        }
    }

    /**
     * A zero total, or a response flagged empty, shows the empty state. Otherwise the rows are
     * shown, and a total within one page also turns off load-more. For example, a total of 8 calls
     * setHasMore(false), while a total of 15 leaves it untouched.
     */
    private void handleRefresh(BaseEntity<BillEntity> entity) {
        if (entity.isSuccess()) {
            // Reset pageNum
            this.pageNum = entity.getData().getPageNum();
            int total = entity.getData().getTotal();

            if (total == 0) {
                view.showEmpty3(entity.getMsg());
            } else if (total <= PAGE_SIZE) { // 数据加载完毕，不需要再loadMore
                view.showRefreshData(entity.getData().getResult());
                view.setHasMore(false);
            } else {
                view.showRefreshData(entity.getData().getResult());
            }
        } else if (entity.isEmpty()) {
            view.showEmpty3(entity.getMsg());
        } else {
            view.showRefreshError(entity.getMsg());
        }
    }

    /**
     * Uses the same branches as handleRefresh but with the init callbacks. The exception is a
     * non-success, non-empty answer, which goes to showError3 with its status code.
     */
    private void handleInit(BaseEntity<BillEntity> entity) {
        if (entity.isSuccess()) {
            // Reset pageNum
            this.pageNum = entity.getData().getPageNum();
            int total = entity.getData().getTotal();

            if (total == 0) {
                view.showEmpty3(entity.getMsg());
            } else if (total <= PAGE_SIZE) { // 数据加载完毕，不需要再loadMore
                view.showInitData(entity.getData().getResult());
                view.setHasMore(false);
            } else {
                view.showInitData(entity.getData().getResult());
            }
        } else if (entity.isEmpty()) {
            view.showEmpty3(entity.getMsg());
        } else {
            view.showError3(entity.getStatus(), entity.getMsg());
        }
    }

}
