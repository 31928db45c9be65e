/*
 * Requests one exam's report by exam number and passes the outcome to the view on the main thread.
 * The view is bound at construction through setPresenter, and each getExamReport call issues a
 * fresh request.
 */
package com.belderen.parent.exam.presenter;

import android.content.Context;

import com.belderen.parent.exam.contract.ExamReportContract;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ExamReportParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试报告: fetches one exam's overview for the bound student.
 */
public class ExamReportPresenterImpl implements ExamReportContract.ExamReportPresenter {

    private final Context context;
    private final ExamReportContract.ExamReportView view;

    public ExamReportPresenterImpl(Context context, ExamReportContract.ExamReportView view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getExamReport(String examNo) {
        ExamReportParams params = new ExamReportParams();
        params.setExamNo(examNo);
        BeldeRenService.createService(BeldeRenAPI.class).getExamReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A success status hands over the data. Any other status shows the server's
                    // status code and message, while an exception in the stream, such as a failed
                    // connection, goes to showNetworkError.
                    if (entity.isSuccess()) {
                        view.showReport(entity.getData());
                    } else {
                        view.showErrorMessage(entity.getStatus(), entity.getMsg());
                    }
                }, e -> view.showNetworkError());
    }
}
