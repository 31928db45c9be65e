/*
 * Root of the study report: it identifies the student, the year and the month, then groups each
 * report section into its own entity. StudiesPresenterImpl passes an instance to the view.
 * StudiesDataManager can hold one instance and expose its sections with null checks. It has only
 * getters, so its fields keep whatever was received.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 体检数据
 **/
public class StudiesDataEntity {

    //学生编号
    private long studentId;

    //学生姓名
    private String studentName;

    /**
     * Exposed only through isLastMonthFlag; it defaults to false when not populated.
     */
    private boolean lastMonthFlag;

    //年份
    private int year;

    //月份
    private int month;

    //综合表现
    private ComprehensivePerformanceEntity overViews;

    //在线测评分析
    private PredictScoreLevelEntity onLineEvaluation;

    //学生得分率分析
    private SubjectSituationEntity studentRateMsg;

    //进步退步信息
    private List<ImprovementItemEntity> progressAndBackList;

    //做题错误分析
    private AnalyseScoreEntity errorExerciseMsg;

    //知识点技能掌握情况
    private List<AnalyseKnowledgeItemEntity> knowledgeEvaluations;

    //学习建议
    private SuggestionEntity suggestionMsg;

    public int getYear() {
        return year;
    }

    public boolean isLastMonthFlag() {
        return lastMonthFlag;
    }

    public int getMonth() {
        return month;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public ComprehensivePerformanceEntity getOverViews() {
        return overViews;
    }

    public PredictScoreLevelEntity getOnLineEvaluation() {
        return onLineEvaluation;
    }

    public SubjectSituationEntity getStudentRateMsg() {
        return studentRateMsg;
    }

    /**
     * Null unless populated; StudiesDataManager.getProgressAndBackItem guards positions into this
     * list.
     */
    public List<ImprovementItemEntity> getProgressAndBackList() {
        return progressAndBackList;
    }

    public AnalyseScoreEntity getErrorExerciseMsg() {
        return errorExerciseMsg;
    }

    /**
     * Holds the top-level AnalyseKnowledgeItemEntity, not the nested class of the same name in
     * AnalyseKnowledgeEntity.
     */
    public List<AnalyseKnowledgeItemEntity> getKnowledgeEvaluations() {
        return knowledgeEvaluations;
    }

    public SuggestionEntity getSuggestionMsg() {
        return suggestionMsg;
    }
}
