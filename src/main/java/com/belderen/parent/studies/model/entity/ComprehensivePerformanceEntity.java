/*
 * Holds the overall-performance section: a list of evaluation sentences and a rank list of
 * ScoreEntity rows. Each row ties a student's score, score rate, rank and rank rate to a subject.
 * It also carries the exam number and the paper, task and group ids of the result it describes.
 * All fields are read-only and reached through StudiesDataEntity.getOverViews.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 综合表现
 **/
public class ComprehensivePerformanceEntity {

    //评估描述列表
    private List<String> evaluationInAllList;

    //排名列表
    private List<ScoreEntity> rankList;

    /**
     * Each entry is one ready-made sentence; the list is null unless populated.
     */
    public List<String> getEvaluationInAllList() {
        return evaluationInAllList;
    }

    public List<ScoreEntity> getRankList() {
        return rankList;
    }

    /**
     * 总分排名及与班级相比评价
     */
    public static class ScoreEntity {
        //学生得分
        private float studentScore;

        //级部排名
        private int orderNum;

        //年级排名率
        private float orderRate;

        //对应的科目编号
        private int subjectId;

        //科目名称
        private String subjectName;

        //班级等第评语
        private String evaStr;

        //考试号
        private String examNo;

        //考卷编号
        private long examPaperId;

        //测评编号
        private long taskId;

        //年级班级Id
        private long groupId;

        //学生得分率
        private float studentRate;

        public float getStudentScore() {
            return studentScore;
        }

        public float getStudentRate() {
            return studentRate;
        }

        /**
         * The rank is an int position, while getOrderRate returns a separate float rate; neither
         * is derived from the other here.
         */
        public int getOrderNum() {
            return orderNum;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getEvaStr() {
            return evaStr;
        }

        /**
         * Kept as a String, so leading zeros or letters in the exam number survive unchanged.
         */
        public String getExamNo() {
            return examNo;
        }

        /**
         * The paper, task and group ids are longs while subjectId is an int; keep these widths
         * when copying ids into requests or other types.
         */
        public long getExamPaperId() {
            return examPaperId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public long getTaskId() {
            return taskId;
        }

        public long getGroupId() {
            return groupId;
        }

        public float getOrderRate() {
            return orderRate;
        }
    }
}
