/*
 * Holds the online-assessment prediction: a predicted total, the student's current score, a region
 * name, an evaluation text and a list of LineLevel entries. All fields are read-only and reached
 * through StudiesDataEntity.getOnLineEvaluation.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 在线测评相关信息
 **/
public class PredictScoreLevelEntity {

    //预测总分
    private float totalScore;

    //预测评估-文字
    private String evaluationStr;

    //所属区域
    private String provinceName;

    //学生当前得分
    private float studentScore;

    //预测成绩等第
    private List<LineLevel> lineLevels;

    /**
     * Null unless populated; entries keep the order received.
     */
    public List<LineLevel> getLineLevels() {
        return lineLevels;
    }

    public float getStudentScore() {
        return studentScore;
    }

    public String getEvaluationStr() {
        return evaluationStr;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * Pairs a level name with the float score tied to that level or rank; nothing here orders or
     * validates the scores.
     */
    public static class LineLevel {
        //等第名称
        private String levelName;

        //等第或者名次对应的分数
        private float levelScore;

        public String getLevelName() {
            return levelName;
        }

        public float getLevelScore() {
            return levelScore;
        }
    }
}
