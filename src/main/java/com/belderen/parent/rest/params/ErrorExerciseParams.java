/*
 * Query parameters for fetching error exercises: the student, subject and type, paging by page
 * number and size, an image size, and a time range given by beginDate and endDate as longs. Every
 * field is set on its own with no checks, so the order of the range and the page bounds are left
 * to the caller and the server.
 */
package com.belderen.parent.rest.params;

/**
 * 按考试范围获取错题练习参数
 */
public class ErrorExerciseParams extends BaseParams {

    // 学生ID
    private long studentId;

    // 科目
    private int subject;

    // 类型
    private int type;

    // 页码
    private int pageNum;

    // 每页条数
    private int pageSize;

    // 图片大小
    private int imgSize;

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

    public int getImgSize() {
        return imgSize;
    }

    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }

    public long getBeginDate() {
        return beginDate;
    }

    /**
     * A beginDate later than endDate is not rejected here.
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
