/*
 * Adds a single school ID to the inherited request fields; it stays 0 until set.
 */
package com.belderen.parent.rest.params;

/**
 * 学校ID入参
 */
public class SchoolIdParams extends BaseParams {

    // 学校ID
    private long schoolId;

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }
}
