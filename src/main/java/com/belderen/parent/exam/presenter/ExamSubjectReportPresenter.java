/*
 * Fetches one subject's report for an exam, identified by exam number and subject id, and routes
 * the outcome to one of three view callbacks on the main thread. An error in the stream itself
 * goes to showLoadError.
 */
package com.belderen.parent.exam.presenter;

import android.content.Context;

import com.belderen.parent.exam.contract.ExamSubjectReportContract;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ExamSubjectReportParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试单科报告: one subject's scores, ranks and knowledge points in one exam.
 */
public class ExamSubjectReportPresenter implements ExamSubjectReportContract.Presenter {

    private final Context context;
    private final ExamSubjectReportContract.View view;

    public ExamSubjectReportPresenter(Context context, ExamSubjectReportContract.View view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadSubjectReport(String examNo, int subjectId) {
        ExamSubjectReportParams params = new ExamSubjectReportParams();
        params.setExamNo(examNo);
        params.setSubject(subjectId);
        // The request runs on the io scheduler; the callbacks run on the main thread.
        BeldeRenService.createService(BeldeRenAPI.class).getExamSubjectReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Order matters: success is tested before isEmpty, so only a non-success
                    // response that the entity calls empty reaches showEmpty. Every other
                    // non-success status is reported with its code and message.
                    if (entity.isSuccess()) {
                        view.showReport(entity.getData());
                    } else if (entity.isEmpty()) {
                        view.showEmpty(entity.getMsg());
                    } else {
                        view.showLoadErrorMessage(entity.getStatus(), entity.getMsg());
                    }
                }, e -> view.showLoadError());
    }
}
