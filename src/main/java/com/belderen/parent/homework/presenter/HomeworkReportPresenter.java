/*
 * Requests the report of one homework task for the student in the current session and shows it
 * through the view on the main thread. A reply flagged unsuccessful passes its status and message
 * to showError, while a failed request reaches showNetworkError.
 */
package com.belderen.parent.homework.presenter;

import android.content.Context;

import com.belderen.parent.homework.contract.HomeworkReportContract;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.StudentTaskParams;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 作业报告: one homework task's report for the bound student.
 */
public class HomeworkReportPresenter implements HomeworkReportContract.Presenter {

    private final Context context;
    private final HomeworkReportContract.View view;

    public HomeworkReportPresenter(Context context, HomeworkReportContract.View view) {
        this.context = context;
        this.view = view;
        // Registers itself with the view during construction, so the view can call
        // loadHomeworkReport right after.
        view.setPresenter(this);
    }

    @Override
    public void loadHomeworkReport(long taskId) {
        StudentTaskParams params = new StudentTaskParams();
        // The student id is read from the session at each call, and the task id goes into the
        // request as taskInfoId.
        params.setStudentId(UserSessionManager.getInstance().getUserInfo().getStudentId());
        params.setTaskInfoId(taskId);
        BeldeRenService.createService(BeldeRenAPI.class).getHomeworkReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.isSuccess()) {
                        view.showHomeworkReport(entity.getData());
                    } else {
                        view.showError(entity.getStatus(), entity.getMsg());
                    }
                }, e -> view.showNetworkError());
    }
}
