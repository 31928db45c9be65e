/*
 * Identifies one homework task for one student by pairing the student ID with the task ID, on top
 * of the inherited fields.
 */
package com.belderen.parent.rest.params;

/**
 * 作业公共参数
 */
public class StudentTaskParams extends BaseParams {

    // 学生ID
    private long studentId;

    // 作业ID
    private long taskInfoId;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getTaskInfoId() {
        return taskInfoId;
    }

    public void setTaskInfoId(long taskInfoId) {
        this.taskInfoId = taskInfoId;
    }
}
