/*
 * Holds a single-subject study suggestion: the subject name, a float score rate and the suggestion
 * text, all read-only.
 */
package com.belderen.parent.studies.model.entity;

/**
 * 单科学习建议
 **/
public class SuggestionEntity {

    //科目名称
    private String subjectName;

    //得分率
    private float rate;

    //建议
    private String suggestion;

    public String getSuggestion() {
        return suggestion;
    }

    public float getRate() {
        return rate;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
