/*
 * One subject as an id and a name; LoginPresenter stores a list of these in the session user info
 * through setSubjects.
 */
package com.belderen.parent.login.model.entity;

/**
 * 学科信息
 */
public class SubjectInfoEntity {

    private int subjectId;
    private String subjectName;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
