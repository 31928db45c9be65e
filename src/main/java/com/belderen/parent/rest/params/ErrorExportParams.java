/*
 * Parameters for exporting error questions. It has the same student, subject, type and begin and
 * end time fields as ErrorExerciseParams, without paging or image size, each with an unchecked
 * getter and setter.
 */
package com.belderen.parent.rest.params;

/**
 * 导出错题参数
 */
public class ErrorExportParams extends BaseParams {

    // 学生ID
    private long studentId;

    // 科目
    private int subject;

    // 类型
    private int type;

    // 开始时间
    private long beginDate;

    // 结束时间
    private long endDate;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getBeginDate() {
        return beginDate;
    }

    /**
     * No check here ties beginDate to endDate.
     */
    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
