/*
 * Each page request is built by request(), which runs the call on the io scheduler and delivers on
 * the Android main thread, so every view call here happens on the main thread. loadFirstPage and
 * refresh both ask for firstPage and reset pageNum when the page has rows. They differ only in
 * which view methods get the rows and the errors. loadMore asks for pageNum + 1 and takes the new
 * page number from the answer.
 */
package com.belderen.parent.message.presenter;

import com.belderen.parent.message.contract.MessageContract;
import com.belderen.parent.message.model.entity.MessageListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ChampionNoteListParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表: pages of 10 messages of one type, starting at firstPage; the page number advances
 * only on a successful page.
 */
public class MessageListPresenter implements MessageContract.Presenter {

    private static final int PAGE_SIZE = 10;

    private final int messageType;
    private final int firstPage;
    private final MessageContract.View view;
    /**
     * This is the last page shown. It starts at firstPage, goes back to it on a non-empty first
     * page or refresh, and is set from the server's pageNum after loadMore.
     */
    private int pageNum;

    public MessageListPresenter(int messageType, int firstPage, MessageContract.View view) {
        this.messageType = messageType;
        this.firstPage = firstPage;
        this.pageNum = firstPage;
        this.view = view;
        view.setPresenter(this);
    }

    private Observable<MessageListEntity> request(int type, int page) {
        ChampionNoteListParams params = new ChampionNoteListParams();
        params.setMsgTypeCode(type);
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        return BeldeRenService.createService(BeldeRenAPI.class).getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only for a successful answer with at least one row. A null or empty result list counts
     * as no messages.
     */
    private static boolean hasMessages(MessageListEntity entity) {
        return entity.isSuccess() && entity.getData().getResult() != null && !entity.getData().getResult().isEmpty();
    }

    @Override
    public void start() {
        // This uses the type the presenter was built with. The public methods take their own type
        // and do not check it against messageType.
        loadFirstPage(messageType);
    }

    @Override
    public void loadFirstPage(int type) {
        request(type, firstPage).subscribe(entity -> {
            if (hasMessages(entity)) {
                pageNum = firstPage;
                view.showFirstPage(entity.getData().getResult());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                view.showEmpty(entity.isSuccess() ? "暂无消息" : entity.getMsg());
            } else {
                view.showErrorWithRetry(entity.getStatus(), entity.getMsg());
            }
        }, e -> view.showRetryView());
    }

    @Override
    public void refresh(int type) {
        request(type, firstPage).subscribe(entity -> {
            if (hasMessages(entity)) {
                pageNum = firstPage;
                view.refreshPage(entity.getData().getResult());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                view.showEmpty(entity.isSuccess() ? "暂无消息" : entity.getMsg());
            } else {
                view.showRefreshError(entity.getMsg());
            }
        }, e -> view.showRefreshError("刷新失败"));
    }

    @Override
    public void loadMore(int type) {
        // Example: with firstPage 1 after the first page, this asks for page 2. On success pageNum
        // becomes the page the server reports. On failure pageNum is unchanged, so the next call
        // asks for page 2 again.
        request(type, pageNum + 1).subscribe(entity -> {
            if (entity.isSuccess()) {
                // Unlike the first page, an empty result still goes to showMorePage together with
                // total.
                pageNum = entity.getData().getPageNum();
                view.showMorePage(entity.getData().getResult(), entity.getData().getTotal());
            } else {
                view.showLoadMoreError(entity.getMsg());
            }
        }, e -> view.showLoadMoreError("加载更多失败"));
    }
}
