/*
 * Pairs a child's studentId with a numeric subject code to ask for that subject's products; both
 * are primitives and read 0 when not set.
 */
package com.belderen.parent.rest.params;

/**
 * 商品科目参数
 */
public class ProductSubjectParams extends BaseParams {

    // 孩子ID
    private long studentId;

    // 科目
    private int subject;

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
}
