/*
 * Loads one subject's homework list for the student of the current session and routes each outcome
 * to a view method. loadFirstPage and refresh request page 1 and loadMore requests the page after
 * pageNum, which is the only state kept across calls. Results arrive on the Android main thread,
 * so view callbacks and pageNum updates happen there.
 */
package com.belderen.parent.homework.presenter;

import android.content.Context;

import com.belderen.parent.R;
import com.belderen.parent.homework.contract.HomeworkContract;
import com.belderen.parent.homework.model.entity.HomeworkListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ViewScoreListParams;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一科的作业列表: pages of 10 tasks; the page number advances only on a successful page.
 */
public class HomeworkListPresenter implements HomeworkContract.Presenter {

    private static final int PAGE_SIZE = 10;

    private final Context context;
    private final HomeworkContract.View view;
    private final int subjectCode;
    /**
     * Last page shown, 1 before any load. It is reset to 1 by a first page that has tasks and by a
     * refresh that has tasks or comes back empty, and loadMore sets it from the server's pageNum.
     */
    private int pageNum = 1;

    public HomeworkListPresenter(Context context, HomeworkContract.View view, int subjectCode) {
        this.context = context;
        this.view = view;
        this.subjectCode = subjectCode;
        view.setPresenter(this);
    }

    private Observable<HomeworkListEntity> request(int page) {
        ViewScoreListParams params = new ViewScoreListParams();
        // The student id is read from the session on each request, so a change of session user is
        // picked up on the next call.
        params.setStudentId(UserSessionManager.getInstance().getUserInfo().getStudentId());
        params.setSubject(subjectCode);
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        return BeldeRenService.createService(BeldeRenAPI.class).getHomeworkList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True for a success with a non-empty task list. A successful reply whose result is empty
     * returns false, and the caller then shows the empty view.
     */
    private static boolean hasHomework(HomeworkListEntity entity) {
        return entity.isSuccess() && entity.getData().getHomeworkInfo() != null
                && entity.getData().getHomeworkInfo().getResult() != null
                && !entity.getData().getHomeworkInfo().getResult().isEmpty();
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        request(1).subscribe(entity -> {
            if (hasHomework(entity)) {
                pageNum = 1;
                view.onFirstPageLoaded(entity.getData());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                // Covers both a success with no tasks and a reply that BaseEntity marks empty; the
                // server message becomes the empty text.
                view.showEmpty(entity.getMsg());
            } else {
                view.onLoadError(entity.getStatus(), entity.getMsg());
            }
        }, e -> view.onNetworkError());
    }

    @Override
    public void refresh() {
        request(1).subscribe(entity -> {
            if (hasHomework(entity)) {
                pageNum = 1;
                view.onRefreshLoaded(entity.getData());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                // Unlike loadFirstPage, an empty refresh also resets the page counter, so a later
                // loadMore asks for page 2.
                pageNum = 1;
                view.showEmpty(entity.getMsg());
            } else {
                view.onRefreshError(entity.getMsg());
            }
        }, e -> view.onRefreshError(context.getString(R.string.text_refresh_failed)));
    }

    @Override
    public void loadMore() {
        // With pageNum 1 this requests page 2. A failed reply or a network error leaves pageNum at
        // 1, so the next loadMore asks for page 2 again.
        request(pageNum + 1).subscribe(entity -> {
            if (entity.isSuccess()) {
                // The counter follows the page number in the reply rather than the one requested.
                pageNum = entity.getData().getHomeworkInfo().getPageNum();
                view.onMoreLoaded(entity.getData(), entity.getData().getHomeworkInfo().getTotal());
            } else {
                view.onLoadMoreError(entity.getMsg());
            }
        }, e -> view.onLoadMoreError(context.getString(R.string.text_load_more_failed)));
    }
}
