/*
 * Carries a single student ID; as a primitive long it reads 0 until set.
 */
package com.belderen.parent.rest.params;

/**
 * 学生ID参数
 */
public class StudentIdParams extends BaseParams {

    // 学生ID
    private long studentId;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
