/*
 * Holds the list of exam years. It extends nothing, so the presenter receives it wrapped as
 * BaseEntity<CollegeEntranceExamYearInfoEntity>.
 */
package com.belderen.parent.login.model.entity;

import java.util.List;

/**
 * 升学考试年份信息
 */
public class CollegeEntranceExamYearInfoEntity {

    /**
     * Null until set; CollegeEntranceExamYearPresenterImpl checks for null and empty before using
     * it.
     */
    private List<SchoolYearEntity> result;

    public List<SchoolYearEntity> getResult() {
        return result;
    }

    public void setResult(List<SchoolYearEntity> result) {
        this.result = result;
    }

    public static class SchoolYearEntity {

        // 高考年份
        private int year;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
