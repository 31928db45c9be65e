/*
 * Pages through a student's score list, filtered by subject and exam type. It holds its own
 * pageNum and pageSize rather than extending PageParams. Every field is a primitive, so unset
 * filters and paging values all read back 0.
 */
package com.belderen.parent.rest.params;

/**
 * 成绩列表参数
 */
public class ViewScoreListParams extends BaseParams {

    // 学生ID
    private long studentId;

    // 科目
    private int subject;

    // 考试类型
    private int type;

    // 页码
    private int pageNum;

    // 每页条数
    private int pageSize;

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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
