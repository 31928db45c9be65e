/*
 * Request parameters carrying one student ID, plus whatever BaseParams adds.
 */
package com.belderen.parent.rest.params;

/**
 * 绑定学生参数
 */
public class BindAccountParams extends BaseParams {

    // 学生ID
    private long studentId;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
