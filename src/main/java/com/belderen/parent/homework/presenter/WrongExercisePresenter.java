/*
 * Loads one subject's wrong-exercise pages for the session's student and feeds them to the view on
 * the main thread. pageNum is the only state kept across calls: the first page and a refresh
 * request page 1, loadMore requests the page after it, and each failure leaves it as it was.
 */
package com.belderen.parent.homework.presenter;

import com.belderen.parent.homework.contract.WrongExerciseContract;
import com.belderen.parent.homework.model.entity.WrongExerciseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ViewScoreListParams;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一科的错题本: pages of 10 entries; the page number advances only on a successful page.
 */
public class WrongExercisePresenter implements WrongExerciseContract.Presenter {

    private static final int PAGE_SIZE = 10;

    private final int subjectCode;
    private final WrongExerciseContract.View view;
    private int pageNum = 1;

    public WrongExercisePresenter(int subjectCode, WrongExerciseContract.View view) {
        this.subjectCode = subjectCode;
        this.view = view;
        view.setPresenter(this);
    }

    private Observable<WrongExerciseEntity> request(int page) {
        ViewScoreListParams params = new ViewScoreListParams();
        params.setStudentId(UserSessionManager.getInstance().getUserInfo().getStudentId());
        params.setSubject(subjectCode);
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        return BeldeRenService.createService(BeldeRenAPI.class).getWrongExercise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only for a success that carries at least one entry; a successful empty page yields
     * false.
     */
    private static boolean hasEntries(WrongExerciseEntity entity) {
        return entity.isSuccess() && entity.getData().getResult() != null && !entity.getData().getResult().isEmpty();
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        request(1).subscribe(entity -> {
            if (hasEntries(entity)) {
                pageNum = 1;
                view.showFirstPage(entity.getData().getResult());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                // Reached by a success with no entries or by a reply that BaseEntity marks empty;
                // the server message becomes the empty text.
                view.showEmpty(entity.getMsg());
            } else {
                // A reply that is neither success nor empty is shown with its status and a retry,
                // while a failed request goes to showRetryView.
                view.showErrorWithRetry(entity.getStatus(), entity.getMsg());
            }
        }, e -> view.showRetryView());
    }

    @Override
    public void refresh() {
        request(1).subscribe(entity -> {
            if (hasEntries(entity)) {
                pageNum = 1;
                view.refreshPage(entity.getData().getResult());
            } else {
                // Unlike loadFirstPage, this has no empty branch: an empty or unsuccessful refresh
                // reports the server message as a refresh error and keeps pageNum.
                view.showRefreshError(entity.getMsg());
            }
        }, e -> view.showRefreshError("刷新失败"));
    }

    @Override
    public void loadMore() {
        request(pageNum + 1).subscribe(entity -> {
            if (entity.isSuccess()) {
                // Adopts the page number from the reply. From pageNum 2 the request is for page 3,
                // and a reply saying 3 makes the next loadMore ask for 4.
                pageNum = entity.getData().getPageNum();
                view.showMorePage(entity.getData().getResult(), entity.getData().getTotal());
            } else {
                view.showLoadMoreError(entity.getMsg());
            }
        }, e -> view.showLoadMoreError("加载更多失败"));
    }
}
