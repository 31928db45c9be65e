/*
 * The view receives a presenter through setPresenter and asks it for a report by exam number. It
 * is answered with the report, a network error, or a server code and message.
 */
package com.belderen.parent.exam.contract;

import com.belderen.parent.exam.model.entity.ExamReportEntity;

/**
 * 考试报告
 */
public class ExamReportContract {

    public interface ExamReportPresenter {
        void getExamReport(String examNo);
    }

    public interface ExamReportView {
        void setPresenter(ExamReportPresenter presenter);

        void showReport(ExamReportEntity.DataEntity reportEntity);

        void showNetworkError();

        void showErrorMessage(int code, String message);
    }
}
