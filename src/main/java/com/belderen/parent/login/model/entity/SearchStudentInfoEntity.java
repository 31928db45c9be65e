/*
 * One student returned by a search, shown as a SearchStudentAdapter row and picked by studentId.
 * It is the data of a BaseEntity in the number search and an element of the list in the condition
 * search.
 */
package com.belderen.parent.login.model.entity;

/**
 * 搜索到的学生信息
 */
public class SearchStudentInfoEntity {

    /**
     * A long, as onStudentSelected(long) expects.
     */
    private long studentId;
    private String realName;
    private String schoolName;
    private String gradeName;
    private String groupName;
    /**
     * Carried with the hit but not shown by SearchStudentAdapter.
     */
    private String phoneNumber;
    // 高考年份
    private String collegeEntranceExamYear;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCollegeEntranceExamYear() {
        return collegeEntranceExamYear;
    }

    public void setCollegeEntranceExamYear(String collegeEntranceExamYear) {
        this.collegeEntranceExamYear = collegeEntranceExamYear;
    }
}
