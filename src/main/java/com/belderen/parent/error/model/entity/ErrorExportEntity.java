/*
 * Response model for the wrong-question export summary of one subject, returned by
 * ErrorExportApi.fetchErrorExport. It holds the subject code and name, error and related-knowledge
 * counts, two percentages, and three difficulty counts. Percentages are kept as Strings, so their
 * format is whatever was set and no arithmetic happens here. Unset Strings stay null and unset
 * ints stay 0.
 */
package com.belderen.parent.error.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 错题导出实体类
 */
public class ErrorExportEntity extends BaseEntity<ErrorExportEntity> {

    /**
     * An int code, matching the int subject argument that fetchErrorExport sends.
     */
    private int subjectCode;
    private String subjectName;
    private int errorExerciseCount;
    /**
     * Text rather than a number, so callers show it as is and must parse it before doing any
     * arithmetic.
     */
    private String errorPercentage;
    private String knowledgePercentage;
    private int relatedKnowledgeCount;
    /**
     * The easy, hard and secondary counts are stored independently. Nothing checks that they add
     * up to errorExerciseCount.
     */
    private int easyExerciseCount;
    private int hardExerciseCount;
    private int secondaryExerciseCount;

    public int getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getErrorExerciseCount() {
        return errorExerciseCount;
    }

    public void setErrorExerciseCount(int errorExerciseCount) {
        this.errorExerciseCount = errorExerciseCount;
    }

    public String getErrorPercentage() {
        return errorPercentage;
    }

    public void setErrorPercentage(String errorPercentage) {
        this.errorPercentage = errorPercentage;
    }

    public int getRelatedKnowledgeCount() {
        return relatedKnowledgeCount;
    }

    public void setRelatedKnowledgeCount(int relatedKnowledgeCount) {
        this.relatedKnowledgeCount = relatedKnowledgeCount;
    }

    public String getKnowledgePercentage() {
        return knowledgePercentage;
    }

    public void setKnowledgePercentage(String knowledgePercentage) {
        this.knowledgePercentage = knowledgePercentage;
    }

    public int getEasyExerciseCount() {
        return easyExerciseCount;
    }

    public void setEasyExerciseCount(int easyExerciseCount) {
        this.easyExerciseCount = easyExerciseCount;
    }

    public int getHardExerciseCount() {
        return hardExerciseCount;
    }

    public void setHardExerciseCount(int hardExerciseCount) {
        this.hardExerciseCount = hardExerciseCount;
    }

    public int getSecondaryExerciseCount() {
        return secondaryExerciseCount;
    }

    public void setSecondaryExerciseCount(int secondaryExerciseCount) {
        this.secondaryExerciseCount = secondaryExerciseCount;
    }
}
