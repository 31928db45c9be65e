/*
 * Finds a student by student number within one school. schoolId picks the school, and userCode
 * carries the number as a string, so leading zeros are kept.
 */
package com.belderen.parent.rest.params;

/**
 * 按学号搜索学生参数
 */
public class SearchStudentByNumParams extends BaseParams {

    // 学校ID
    private long schoolId;

    // 学号
    private String userCode;

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
