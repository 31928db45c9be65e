package com.belderen.parent.exam.contract;

import com.belderen.parent.exam.model.entity.ExamSubjectReportEntity;

/**
 * 考试单科报告
 */
public class ExamSubjectReportContract {

    public interface Presenter {
        void loadSubjectReport(String examNo, int subjectId);
    }

    public interface View {
        void setPresenter(Presenter presenter);

        void showReport(ExamSubjectReportEntity.DataEntity data);

        /** The request did not reach the server. */
        void showLoadError();

        void showLoadErrorMessage(int errorCode, String errorMessage);

        /** No report for this subject. */
        void showEmpty(String message);
    }
}
