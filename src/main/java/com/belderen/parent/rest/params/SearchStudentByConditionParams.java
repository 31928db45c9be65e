/*
 * Search criteria for students within one school: schoolId picks the school, then year, classId
 * and realName narrow down the students. The three numeric fields are primitives and read 0 when
 * unset, while realName stays null.
 */
package com.belderen.parent.rest.params;

/**
 * 按条件搜索学生参数
 */
public class SearchStudentByConditionParams extends BaseParams {

    // 学校ID
    private long schoolId;

    // 高考年份
    private int year;

    // 班级ID
    private int classId;

    // 姓名
    private String realName;

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
