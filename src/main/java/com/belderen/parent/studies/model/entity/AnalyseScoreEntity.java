/*
 * Carries the wrong-answer analysis section of the report. An error evaluation text comes with a
 * per-difficulty list of ExerciseDifficultInfo, each giving a difficulty label with a total score
 * and a question score. A cognitive evaluation text comes with a list of ExerciseKnowledgeType,
 * each giving a cognition name, the student's rate and a question-count share. All values are
 * read-only and reached through StudiesDataEntity.getErrorExerciseMsg.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 分析：错题分析
 **/
public class AnalyseScoreEntity {

    //错题评估
    private String errorEvaluationStr;

    //错题在各难度下的比例
    private List<ExerciseDifficultInfo> exerciseDiffs;

    //做题使用的能力评估
    private String cognEvaluationStr;

    //做题使用的能力分布
    private List<ExerciseKnowledgeType> cognTypeList;

    public String getErrorEvaluationStr() {
        return errorEvaluationStr;
    }

    /**
     * Returned as stored; it is null unless the field was populated, so check before iterating.
     */
    public List<ExerciseDifficultInfo> getExerciseDiffs() {
        return exerciseDiffs;
    }

    /**
     * Same null rule as getExerciseDiffs.
     */
    public List<ExerciseKnowledgeType> getCognTypeList() {
        return cognTypeList;
    }

    public String getCognEvaluationStr() {
        return cognEvaluationStr;
    }


    /**
     * 错题分布描述
     */
    public static class ExerciseDifficultInfo {
        //难度系数
        private String diff;

        //组卷总分
        private float totalScore;

        //题目总分
        private float exerciseScore;

        /**
         * The difficulty is a String label, not a number, so sorting by difficulty needs parsing
         * first.
         */
        public String getDiff() {
            return diff;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public float getExerciseScore() {
            return exerciseScore;
        }
    }

    /**
     * 知识类型及占比描述
     */
    public static class ExerciseKnowledgeType {
        //认知名称
        private String cognName;

        //学生认知得分率
        private float cognRate;

        //认知主要考查题目数类
        private float numRate;

        public String getCognName() {
            return cognName;
        }

        /**
         * Both rates of a cognition entry are floats kept exactly as received; nothing here scales
         * or rounds them.
         */
        public float getCognRate() {
            return cognRate;
        }

        public float getNumRate() {
            return numRate;
        }
    }
}
