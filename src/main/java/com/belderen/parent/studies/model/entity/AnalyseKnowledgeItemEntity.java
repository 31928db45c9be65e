/*
 * Holds one subject's knowledge-point results: subject id and name, a float score rate with its
 * description text, an evaluation text, and a list of KnowledgePoint entries. It has only getters,
 * so instances are read as received inside StudiesDataEntity.knowledgeEvaluations, which
 * StudiesDataManager hands out whole or by position.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 知识点掌握与表现
 **/
public class AnalyseKnowledgeItemEntity {

    //科目编号
    private int subjectId;

    //科目名称
    private String subjectName;

    //知识点的掌握情况
    private List<KnowledgePoint> knowledgePoints;

    //得分率
    private float scoreRate;

    //得分率描述
    private String scoreRateDesc;

    //学科能力评估
    private String evaluationStr;

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public float getScoreRate() {
        return scoreRate;
    }

    public String getScoreRateDesc() {
        return scoreRateDesc;
    }

    public String getEvaluationStr() {
        return evaluationStr;
    }

    /**
     * Null until the field is populated, so callers should check before iterating.
     */
    public List<KnowledgePoint> getKnowledgePoints() {
        return knowledgePoints;
    }

    /**
     * Compares the student's rate on one knowledge point with the class rate, both as floats. The
     * knowledge id is a long, while the enclosing subject id is an int.
     */
    public static class KnowledgePoint {
        //知识点编号
        private long knowledgeId;

        //知识点名称
        private String knowledgeName;

        //学生知识点得分率
        private float studentRate;

        //班级得分率
        private float groupRate;

        public long getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public float getStudentRate() {
            return studentRate;
        }

        public float getGroupRate() {
            return groupRate;
        }
    }
}
