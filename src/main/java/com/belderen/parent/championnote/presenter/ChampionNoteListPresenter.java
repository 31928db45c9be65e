/*
 * Loads pages of notes from ChampionNoteListModel and sends each response to the view according to
 * the request type: init, refresh or load more. The constructor registers the presenter with the
 * view, and onConfirm starts the first page. Each subscription is added to a CompositeDisposable
 * that onCancel disposes. currentPage is taken from the server's pageNum on successful responses,
 * and loadMore asks for the page after it; requestedPage goes with every request.
 */
package com.belderen.parent.championnote.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.championnote.contract.ChampionNoteListContract;
import com.belderen.parent.championnote.model.ChampionNoteListModel;
import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;

public class ChampionNoteListPresenter implements ChampionNoteListContract.Presenter{
    // 初始化
    public static final int TYPE_INIT = 1;
    // 刷新
    public static final int TYPE_REFRESH = 2;
    // 加载更多
    public static final int TYPE_LOAD_MORE = 3;
    //每页的个数
    private static final int PAGE_SIZE = 10;
    /**
     * Receives every result and error; the presenter never clears this reference.
     */
    private ChampionNoteListContract.View view;
    //用于RxJava 内存泄露的处理.
    private CompositeDisposable disposables = new CompositeDisposable();
    //当前的页数
    private int currentPage;

    /**
     * Holds the yearId value and is sent as the first argument of every requestNoteList call.
     */
    private int requestedPage;

    public ChampionNoteListPresenter(int yearId, ChampionNoteListContract.View view) {
        this.requestedPage = yearId;
        this.view = view;
        // Handing itself to the view here lets the fragment call onConfirm right after
        // construction.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadFirstPage(requestedPage);
    }

    @Override
    public void onCancel() {
        //完成了防止内存泄露
        if (disposables != null && !disposables.isDisposed()) {
            // Once disposed, the RxJava CompositeDisposable also disposes any disposable added to
            // it later, so requests started after cancel are cut off at once.
            disposables.dispose();
        }
    }

    @Override
    public void loadFirstPage(int yearId) {
        requestedPage = yearId;
        // Sets the page to 1 before the request, so a later loadMore asks for page 2 even before
        // the first response arrives.
        currentPage = 1;
        loadPage(currentPage, TYPE_INIT);
    }

    @Override
    public void refresh() {
        // currentPage is updated only when the refresh succeeds, in handleRefreshResult.
        loadPage(1, TYPE_REFRESH);
    }

    @Override
    public void loadMore() {
        // For example, with currentPage at 2 this asks for page 3; if that fails, currentPage
        // stays at 2, so the next attempt asks for page 3 again.
        loadPage(currentPage + 1, TYPE_LOAD_MORE);
    }

    @Override
    public void loadPage(int page, final int type) {
        // The Observer is raw, so onNext receives Object and casts it to the entity; type is final
        // so the callbacks can branch on it.
        ChampionNoteListModel.requestNoteList(requestedPage, page).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                ChampionNoteListEntity entity = (ChampionNoteListEntity) o;
                dispatchEntity(entity);
            }

            @Override
            public void onError(Throwable e) {
                // Error handling depends on the request type: a failed first load shows the
                // network error screen whatever the cause, while refresh and load-more failures
                // only report a message.
                if (type == TYPE_INIT) {
                    view.showNetworkError();

                } else if (type == TYPE_REFRESH) {
                    view.showRefreshError("刷新失败");

                } else if (type == TYPE_LOAD_MORE) {
                    view.showLoadMoreError("加载更多失败");
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                //防止其他的并行是内存泄露
                if (disposables != null) {
                    // Keeping each subscription lets onCancel dispose requests that are still
                    // running.
                    disposables.add(d);
                }
            }

            public void dispatchEntity(ChampionNoteListEntity entity) {
                if (type == TYPE_INIT) {
                    handleInitResult(entity);
                } else if (type == TYPE_REFRESH) {
                    handleRefreshResult(entity);
                } else if (type == TYPE_LOAD_MORE) {
                    handleLoadMoreResult(entity);
                }
            }

        });
    }

    /**
     * 处理加载更多的结果
     */
    private void handleLoadMoreResult(ChampionNoteListEntity entity) {
        if (entity.isSuccess()) {
            // The server's pageNum becomes the base for the next loadMore.
            currentPage = entity.getData().getPageNum();
            //要知道总的数目
            int total = entity.getData().getTotal();
            //之前各页的数目
            int fetchedCount = (currentPage - 1) * PAGE_SIZE;

            if (entity.getData().getNotes().size() + fetchedCount >= total) {
                // On success, check whether it is the last page of result.
                // 最后一页要通知Adapter
                view.showLoadMoreEnd(entity.getData().getNotes());
            } else {
                //不是最后一页
                view.showLoadMoreData(entity.getData().getNotes());
            }
        } else {
            // A failed load-more response leaves currentPage unchanged, so the same page is
            // requested on the next attempt.
            view.showLoadMoreError(entity.getMsg());

        }
    }

    /**
     * 处理刷新的结果
     */
    private void handleRefreshResult(ChampionNoteListEntity entity) {
        if (entity.isSuccess()) {
            // On success, obtain the current page index returned from response.
            currentPage = entity.getData().getPageNum();
            view.showRefreshData(entity.getData().getNotes());
        } else {
            // currentPage keeps its old value when the refresh is rejected.
            view.showRefreshError(entity.getMsg());
        }
    }

    /**
     * 处理初始化界面的结果
     */
    private void handleInitResult(ChampionNoteListEntity entity) {
        if (entity.isSuccess()) {
            //成功的话要知道成功的页数
            currentPage = entity.getData().getPageNum();
            //总数为0时显示空界面
            if (entity.getData().getTotal()==0) {
                view.showEmpty2(entity.getMsg());
            } else {
                view.showInitData(entity.getData().getNotes());
            }
        } else {
            // A rejected response that reports empty shows the empty screen; any other rejection
            // shows the error screen, with the status passed as the error code.
            if (entity.isEmpty()) {
                view.showEmpty2(entity.getMsg());
            } else {
                view.showError2(entity.getStatus(),entity.getMsg());
            }
        }
    }
}
