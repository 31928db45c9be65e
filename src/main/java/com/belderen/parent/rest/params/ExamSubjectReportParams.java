/*
 * Request fields for one subject's report within an exam: the exam number plus an integer subject
 * code.
 */
package com.belderen.parent.rest.params;

/**
 * 获取考试科目报告入参
 */
public class ExamSubjectReportParams extends BaseParams {

    // 考试编号
    private String examNo;

    // 科目
    private int subject;

    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public int getSubject() {
        return subject;
    }

    /**
     * If never set, the subject code is 0.
     */
    public void setSubject(int subject) {
        this.subject = subject;
    }
}
