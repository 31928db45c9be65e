/*
 * Presenter loads one task's report by its task id, and the view shows that report, a server error
 * code with its message, or a network failure.
 */
package com.belderen.parent.homework.contract;

import com.belderen.parent.homework.model.entity.HomeworkReportEntity;

/**
 * 作业报告
 */
public class HomeworkReportContract {

    public interface Presenter {
        void loadHomeworkReport(long taskId);
    }

    public interface View {
        void setPresenter(Presenter presenter);

        void showHomeworkReport(HomeworkReportEntity.DataEntity data);

        void showError(int code, String msg);

        void showNetworkError();
    }
}
