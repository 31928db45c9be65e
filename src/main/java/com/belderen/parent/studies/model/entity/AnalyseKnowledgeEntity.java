/*
 * Holds a knowledge-skill mastery summary: an overall rate, a comment, a list of per-knowledge
 * items and a closing summary text. Unlike the other report entities it has setters, which
 * StudiesDataManager's mock methods use to build test instances. StudiesDataEntity does not
 * reference this type; its knowledgeEvaluations list uses the separate top-level
 * AnalyseKnowledgeItemEntity.
 */
package com.belderen.parent.studies.model.entity;

import java.util.List;

/**
 * 分析：知识点技能掌握情况
 **/
public class AnalyseKnowledgeEntity {

    //平均知识点掌握率
    private int rightRate;

    //知识点综合描述
    private String comment;

    //具体知识点列表
    private List<AnalyseKnowledgeItemEntity> knowledgeItemList;

    //汇总描述
    private String summary;

    /**
     * Stored as a whole number. The mock callers in StudiesDataManager pass values from 0 to 99.
     */
    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setKnowledgeItemList(List<AnalyseKnowledgeItemEntity> knowledgeItemList) {
        this.knowledgeItemList = knowledgeItemList;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getRightRate() {
        return rightRate;
    }

    public String getComment() {
        return comment;
    }

    public List<AnalyseKnowledgeItemEntity> getKnowledgeItemList() {
        return knowledgeItemList;
    }

    /**
     * Inside this file this name means the nested class, not the top-level
     * AnalyseKnowledgeItemEntity in the same package. Outside code must write
     * AnalyseKnowledgeEntity.AnalyseKnowledgeItemEntity, as StudiesDataManager does. Its rates are
     * ints, unlike the float rates of the top-level class.
     */
    public static class AnalyseKnowledgeItemEntity {
        //具体知识点名称
        private String knowledge;

        //知识点正确率
        private int rightRate;

        //班级平均正确率
        private int classAverageRightRate;

        public void setKnowledge(String knowledge) {
            this.knowledge = knowledge;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }

        public void setClassAverageRightRate(int classAverageRightRate) {
            this.classAverageRightRate = classAverageRightRate;
        }

        public String getKnowledge() {
            return knowledge;
        }

        public int getRightRate() {
            return rightRate;
        }

        public int getClassAverageRightRate() {
            return classAverageRightRate;
        }
    }
}
