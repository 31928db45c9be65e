/*
 * Requests the wrong-answer exercises of one task for one student, with imgSize giving the
 * requested image size. All three fields are primitives, so any field the caller skips reads back
 * as 0.
 */
package com.belderen.parent.rest.params;

/**
 * 按任务获取错题练习参数
 */
public class TaskIdErrorExerciseParams extends BaseParams {

    // 学生ID
    private long studentId;

    // 任务ID
    private long taskId;

    // 图片大小
    private int imgSize;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getImgSize() {
        return imgSize;
    }

    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }
}
