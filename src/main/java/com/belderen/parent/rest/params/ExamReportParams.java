/*
 * Adds only an exam number to the inherited fields; examNo stays null until setExamNo is called.
 */
package com.belderen.parent.rest.params;

/**
 * 获取考试报告共用入参
 */
public class ExamReportParams extends BaseParams {

    // 考试编号
    private String examNo;

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }
}
