/*
 * Holds the score-rate section: an evaluation text and one SubjectRate per subject. Each
 * SubjectRate compares the student's score rate with the group average, both as floats. Values are
 * read-only and reached through StudiesDataEntity.getStudentRateMsg.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 学生得分分析
 **/
public class SubjectSituationEntity {
    //呈现评语
    private String evaluationStr;

    //学科得分率列表
    private List<SubjectRate> rateList;

    public String getEvaluationStr() {
        return evaluationStr;
    }

    public List<SubjectRate> getRateList() {
        return rateList;
    }

    /**
     * 学生在各科目得分率描述
     */
    public static class SubjectRate {
        //科目编号
        private int subjectId;

        //科目名称
        private String subjectName;

        //学生得分率
        private float studentScoreRate;

        //班级平均得分率
        private float groupScoreRate;

        /**
         * Returned as received; comparing it with getGroupScoreRate is left to callers.
         */
        public float getStudentScoreRate() {
            return studentScoreRate;
        }

        public float getGroupScoreRate() {
            return groupScoreRate;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
