/*
 * Plain data holder for one score analysis result, returned inside BaseEntity by
 * ScoreAnalysisModel.getScoreAnalysis2. The top level carries the title, average score, evaluation
 * text and two student counts with matching ranking lists. Nested static classes describe
 * per-paper scores, wrong-question statistics, single ranking entries and an overview triple.
 * Every member is a private field behind a plain getter and setter with no validation. Unset
 * numbers read as 0, unset booleans as false, and unset strings, lists and nested objects as null.
 */
package com.belderen.parent.viewscore.model.entity;

import java.util.List;

/**
 * 查看作业练习分析结果
 */

public class ScoreAnalysisEntity {
    private String title;
    /**
     * Stored as a float, so a fractional average such as 87.5 is kept; it reads 0.0 when never
     * set.
     */
    private float avgScore;
    /**
     * Null until set; the getter returns this same list reference, so changes made through it are
     * seen by every holder of this entity.
     */
    private List<ScoreListEntity> scoreList;
    /**
     * Counts for the group and grade scopes are stored apart from the ranking lists below; nothing
     * here ties a count to its list's size.
     */
    private int groupStudentNum;
    private int gradeStudentNum;
    /**
     * Group and grade rankings share the entry type StudentOrderListEntity, and both lists are
     * null until set.
     */
    private List<StudentOrderListEntity> groupStudentOrderList;
    private List<StudentOrderListEntity> gradeStudentOrderList;
    private String evaluationContent;
    /**
     * Nested object for the wrong-question statistics; it is null when not set, so callers must
     * check it before reading its counts.
     */
    private ErrorQuestionMsgEntity errorQuestionMsg;
    private boolean oneClassTask;

    public boolean isOneClassTask() {
        return oneClassTask;
    }

    public void setOneClassTask(boolean oneClassTask) {
        this.oneClassTask = oneClassTask;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public List<ScoreListEntity> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreListEntity> scoreList) {
        this.scoreList = scoreList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    public ErrorQuestionMsgEntity getErrorQuestionMsg() {
        return errorQuestionMsg;
    }

    public void setErrorQuestionMsg(ErrorQuestionMsgEntity errorQuestionMsg) {
        this.errorQuestionMsg = errorQuestionMsg;
    }

    /**
     * Score for one exam paper or task within the analysis, identified by both examPaperId and
     * taskId alongside the subject.
     */
    public static class ScoreListEntity {
        private long examPaperId;
        private long taskId;
        private int subjectId;
        private String subjectName;
        private int totalScore; //满分
        /**
         * exerciseScore is a float while totalScore is an int, so a score of 92.5 out of 100 is
         * held exactly as given.
         */
        private float exerciseScore;
        private int orderNum;
        /**
         * orderRate is a float kept next to orderNum; it takes whatever value the setter receives,
         * with no range check.
         */
        private float orderRate;

        public float getOrderRate() {
            return orderRate;
        }

        public void setOrderRate(float orderRate) {
            this.orderRate = orderRate;
        }

        public long getExamPaperId() {
            return examPaperId;
        }

        public void setExamPaperId(long examPaperId) {
            this.examPaperId = examPaperId;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public float getExerciseScore() {
            return exerciseScore;
        }

        public void setExerciseScore(float exerciseScore) {
            this.exerciseScore = exerciseScore;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }

    /**
     * Wrong-question statistics for the task; the counts are independent ints, and nothing here
     * enforces that the easy and difficult counts add up to the total.
     */
    public static class ErrorQuestionMsgEntity {
        private boolean simpleTask; //是否客观题作业
        private int totalErrorQuestionNum; //错题总数
        private int easyErrorQuestionNum; //简单题错题总数
        private int diffErrorQuestionNum; //难题错题总数
        /**
         * Free-text advice; it may be null when not set.
         */
        private String adviseStr;

        public boolean isSimpleTask() {
            return simpleTask;
        }

        public void setSimpleTask(boolean simpleTask) {
            this.simpleTask = simpleTask;
        }

        public int getTotalErrorQuestionNum() {
            return totalErrorQuestionNum;
        }

        public void setTotalErrorQuestionNum(int totalErrorQuestionNum) {
            this.totalErrorQuestionNum = totalErrorQuestionNum;
        }

        public int getEasyErrorQuestionNum() {
            return easyErrorQuestionNum;
        }

        public void setEasyErrorQuestionNum(int easyErrorQuestionNum) {
            this.easyErrorQuestionNum = easyErrorQuestionNum;
        }

        public int getDiffErrorQuestionNum() {
            return diffErrorQuestionNum;
        }

        public void setDiffErrorQuestionNum(int diffErrorQuestionNum) {
            this.diffErrorQuestionNum = diffErrorQuestionNum;
        }

        public String getAdviseStr() {
            return adviseStr;
        }

        public void setAdviseStr(String adviseStr) {
            this.adviseStr = adviseStr;
        }
    }

    /**
     * One row of a ranking list, holding the student's id and name, score, position and a rate.
     */
    public static class StudentOrderListEntity {
        private long studentId;
        private String studentName;
        private float exerciseScore;
        private int orderNum;
        private float rate;
        /**
         * selfOwn is a plain per-entry flag; nothing in this class limits how many entries in a
         * list have it set.
         */
        private boolean selfOwn;

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public long getStudentId() {
            return studentId;
        }

        public void setStudentId(long studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public float getExerciseScore() {
            return exerciseScore;
        }

        public void setExerciseScore(float exerciseScore) {
            this.exerciseScore = exerciseScore;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public boolean isSelfOwn() {
            return selfOwn;
        }

        public void setSelfOwn(boolean selfOwn) {
            this.selfOwn = selfOwn;
        }
    }

    /**
     * Groups a total score, an exercise score and a position; unlike ScoreListEntity, its
     * totalScore is a float, so a value like 99.5 is kept.
     */
    public static class OverViewEntity {
        private float totalScore;
        private float exerciseScore;
        private int orderNum;

        public float getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(float totalScore) {
            this.totalScore = totalScore;
        }

        public float getExerciseScore() {
            return exerciseScore;
        }

        public void setExerciseScore(float exerciseScore) {
            this.exerciseScore = exerciseScore;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }

    public int getGroupStudentNum() {
        return groupStudentNum;
    }

    public void setGroupStudentNum(int groupStudentNum) {
        this.groupStudentNum = groupStudentNum;
    }

    public int getGradeStudentNum() {
        return gradeStudentNum;
    }

    public void setGradeStudentNum(int gradeStudentNum) {
        this.gradeStudentNum = gradeStudentNum;
    }

    /**
     * Returns the stored list itself, not a copy, and null when it was never set.
     */
    public List<StudentOrderListEntity> getGroupStudentOrderList() {
        return groupStudentOrderList;
    }

    public void setGroupStudentOrderList(List<StudentOrderListEntity> groupStudentOrderList) {
        this.groupStudentOrderList = groupStudentOrderList;
    }

    public List<StudentOrderListEntity> getGradeStudentOrderList() {
        return gradeStudentOrderList;
    }

    public void setGradeStudentOrderList(List<StudentOrderListEntity> gradeStudentOrderList) {
        this.gradeStudentOrderList = gradeStudentOrderList;
    }
}
