/*
 * Serializable holder for the summary figures of the wrong-question exercise page: question
 * totals, the exercise text, the error count and the export flag. It holds no logic, so every
 * value is exactly what a setter last stored; an unset String stays null and an unset int stays 0.
 */
package com.belderen.parent.error.model.entity;

import java.io.Serializable;

/**
 * 错题练习页基本信息
 */
public class ErrorExerciseBaseInfo implements Serializable {
    private int questionTotal;
    /**
     * Also declared on each ErrorExerciseEntity.ResultEntity, and stored separately from
     * questionTotal.
     */
    private int taskQuestionSumTotal;
    private String exerciseContent;
    private int errorExerciseCount;
    /**
     * The accessors drop the "is" prefix (isErrorExport / setErrorExport), but the field keeps it.
     */
    private boolean isErrorExport;

    public int getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(int questionTotal) {
        this.questionTotal = questionTotal;
    }

    public int getTaskQuestionSumTotal() {
        return taskQuestionSumTotal;
    }

    public void setTaskQuestionSumTotal(int taskQuestionSumTotal) {
        this.taskQuestionSumTotal = taskQuestionSumTotal;
    }

    public String getExerciseContent() {
        return exerciseContent;
    }

    public void setExerciseContent(String exerciseContent) {
        this.exerciseContent = exerciseContent;
    }

    public int getErrorExerciseCount() {
        return errorExerciseCount;
    }

    public void setErrorExerciseCount(int errorExerciseCount) {
        this.errorExerciseCount = errorExerciseCount;
    }

    public boolean isErrorExport() {
        return isErrorExport;
    }

    public void setErrorExport(boolean errorExport) {
        isErrorExport = errorExport;
    }
}
