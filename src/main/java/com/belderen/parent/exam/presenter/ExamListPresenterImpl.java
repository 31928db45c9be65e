/*
 * Loads exam pages from the REST service and hands them to the view. loadData and refreshData both
 * request page 1 and differ only in which view callbacks they use; loadMoreData requests the page
 * after pageNum. pageNum is the only state kept between calls: a page-1 load resets it to 1 when
 * exams arrive, and a successful load-more stores the page number the server returns.
 */
package com.belderen.parent.exam.presenter;

import android.content.Context;

import com.belderen.parent.R;
import com.belderen.parent.exam.contract.ExamListContract;
import com.belderen.parent.exam.model.entity.ExamListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.PageParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试列表: pages of 5 exams, newest first; the page number advances only on a successful page.
 */
public class ExamListPresenterImpl implements ExamListContract.ExamListPresenter {

    /** The list opens load-more with this page size and counts 5 exams after a refresh. */
    private static final int PAGE_SIZE = 5;

    private final Context context;
    private final ExamListContract.ExamListView view;
    /**
     * The last page shown; load-more asks for pageNum + 1. Example: after page 1, load-more
     * requests 2, and a success stores the returned page number, so the next call requests 3. A
     * failure keeps 1, so the next attempt asks for page 2 again.
     */
    private int pageNum = 1;

    public ExamListPresenterImpl(Context context, ExamListContract.ExamListView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    private Observable<ExamListEntity> request(int page) {
        PageParams params = new PageParams();
        params.setPageNum(page);
        params.setPageSize(PAGE_SIZE);
        // Network work runs on the io scheduler and results are observed on the main thread, so
        // every view callback below runs on the UI thread.
        return BeldeRenService.createService(BeldeRenAPI.class).getExamList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only for a successful response whose data and result list are non-null and whose list
     * holds at least one exam.
     */
    private static boolean hasExams(ExamListEntity entity) {
        return entity.isSuccess() && entity.getData() != null && entity.getData().getResult() != null
                && !entity.getData().getResult().isEmpty();
    }

    @Override
    public void loadData() {
        request(1).subscribe(entity -> {
            if (hasExams(entity)) {
                pageNum = 1;
                view.showData(entity.getData());
            } else if (entity.isSuccess() || entity.isEmpty()) {
                view.showEmpty(entity.getMsg());
            } else {
                view.showErrorMessage(entity.getStatus(), entity.getMsg());
            }
        }, e -> view.showNetworkError());
    }

    @Override
    public void loadMoreData() {
        request(pageNum + 1).subscribe(entity -> {
            if (entity.isSuccess()) {
                pageNum = entity.getData().getPageNum();
                view.showMoreData(entity.getData(), entity.getData().getTotal());
            } else {
                view.showLoadMoreError(entity.getMsg());
            }
        }, e -> view.showLoadMoreError(context.getString(R.string.text_load_more_failed)));
    }

    @Override
    public void refreshData() {
        request(1).subscribe(entity -> {
            if (hasExams(entity)) {
                pageNum = 1;
                view.showRefreshData(entity.getData());
            } else {
                view.showError(entity.getMsg());
            }
        }, e -> view.showError(context.getString(R.string.text_refresh_failed)));
    }

    @Override
    public void retryLoadData() {
        loadData();
    }
}
