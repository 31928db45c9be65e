/*
 * Describes one subject's progress or decline. It holds the subject id and name, an evaluation
 * text, the best and worst rank, and a list of Item rows. Each Item is one assessment with its
 * name, score rate, rank, total and student scores, and push time. StudiesDataEntity keeps a list
 * of these, and StudiesDataManager returns one by position, or null when the position is out of
 * range.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 进步/退步
 **/
public class ImprovementItemEntity {

    //科目编号
    private int subjectId;

    //科目名称
    private String subjectName;

    //具体列表
    private List<Item> list;

    //评估描述
    private String evaluationStr;

    //最佳排名
    private int bestOrderNum;

    //最差排名
    private int worstOrderNum;

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    /**
     * Null unless populated; the rows are kept in the order received.
     */
    public List<Item> getList() {
        return list;
    }

    public String getEvaluationStr() {
        return evaluationStr;
    }

    /**
     * The best and worst ranks are supplied with the data, not computed here from the Item list,
     * so they need not match its rows.
     */
    public int getBestOrderNum() {
        return bestOrderNum;
    }

    public int getWorstOrderNum() {
        return worstOrderNum;
    }

    /**
     * 进步/退步详情
     */
    public static class Item {
        //测评编号
        private long taskId;

        //测评名称
        private String taskName;

        //得分率
        private float scoreRate;

        //排名
        private int orderNum;

        //题目总分
        private float totalScore;

        //学生得分
        private float exerciseScore;

        //推送时间
        private long pushDate;

        /**
         * A long id, unlike the int subjectId of the enclosing entity.
         */
        public long getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public float getScoreRate() {
            return scoreRate;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public float getExerciseScore() {
            return exerciseScore;
        }

        /**
         * A raw long returned as received; nothing here converts it to a date.
         */
        public long getPushDate() {
            return pushDate;
        }
    }
}
