/*
 * Holds one subject's report as plain data: the student's score and total, an int averageDiff, and
 * grade and group rank cells. It also holds a flag for the single-knowledge case with its one
 * entry, and lists of strong and weak knowledge entries. All three knowledge fields share
 * KnowledgeRateInfoEntity. Every member is a plain getter or setter, so values come back as set,
 * and fields never set stay null or zero.
 */
package com.belderen.parent.exam.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

public class ExamSubjectReportEntity extends BaseEntity<ExamSubjectReportEntity.DataEntity> {

    public static class DataEntity {

        /**
         * An int with no sign rule, so both positive and negative differences fit.
         */
        private int averageDiff;

        private GradeRankEntity gradeRank;

        private GroupRankEntity groupRank;
        /**
         * An int, not a boolean. Nothing here ties its value to whether oneKnowledgeRateInfo or
         * the two lists are filled, so readers must check it themselves before choosing which
         * field to use.
         */
        private int isOnlyOneKnowledge;

        /**
         * A single entry rather than a list. It has the same type as the strong and weak lists, so
         * code that reads one kind of entry can read all three.
         */
        private KnowledgeRateInfoEntity oneKnowledgeRateInfo;
        /**
         * These scores are ints, while the knowledge entries hold their scores as doubles.
         */
        private int studentScore;
        private int totalScore;
        /**
         * These lists are returned by reference and stay null until set. Nothing here stops one
         * knowledge entry from appearing in both lists.
         */
        private List<KnowledgeRateInfoEntity> strongKnowledgeRateInfo;
        private List<KnowledgeRateInfoEntity> weakKnowledgeRateInfo;

        public int getAverageDiff() {
            return averageDiff;
        }

        public void setAverageDiff(int averageDiff) {
            this.averageDiff = averageDiff;
        }

        public GradeRankEntity getGradeRank() {
            return gradeRank;
        }

        public void setGradeRank(GradeRankEntity gradeRank) {
            this.gradeRank = gradeRank;
        }

        public GroupRankEntity getGroupRank() {
            return groupRank;
        }

        public void setGroupRank(GroupRankEntity groupRank) {
            this.groupRank = groupRank;
        }

        public int getIsOnlyOneKnowledge() {
            return isOnlyOneKnowledge;
        }

        public void setIsOnlyOneKnowledge(int isOnlyOneKnowledge) {
            this.isOnlyOneKnowledge = isOnlyOneKnowledge;
        }

        public KnowledgeRateInfoEntity getOneKnowledgeRateInfo() {
            return oneKnowledgeRateInfo;
        }

        public void setOneKnowledgeRateInfo(KnowledgeRateInfoEntity oneKnowledgeRateInfo) {
            this.oneKnowledgeRateInfo = oneKnowledgeRateInfo;
        }

        public int getStudentScore() {
            return studentScore;
        }

        public void setStudentScore(int studentScore) {
            this.studentScore = studentScore;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public List<KnowledgeRateInfoEntity> getStrongKnowledgeRateInfo() {
            return strongKnowledgeRateInfo;
        }

        public void setStrongKnowledgeRateInfo(List<KnowledgeRateInfoEntity> strongKnowledgeRateInfo) {
            this.strongKnowledgeRateInfo = strongKnowledgeRateInfo;
        }

        public List<KnowledgeRateInfoEntity> getWeakKnowledgeRateInfo() {
            return weakKnowledgeRateInfo;
        }

        public void setWeakKnowledgeRateInfo(List<KnowledgeRateInfoEntity> weakKnowledgeRateInfo) {
            this.weakKnowledgeRateInfo = weakKnowledgeRateInfo;
        }

        /**
         * Unlike the matching type in the exam report entity, desc is typed Object here, so
         * callers must check or cast it before using it as text. GroupRankEntity in this class
         * keeps desc as a String.
         */
        public static class GradeRankEntity {
            private String arrowType;
            private String cellType;
            private Object desc;
            private int horizontalExtent;
            private String mainContent;
            private int rank;
            private String rankTypeEnum;

            public String getArrowType() {
                return arrowType;
            }

            public void setArrowType(String arrowType) {
                this.arrowType = arrowType;
            }

            public String getCellType() {
                return cellType;
            }

            public void setCellType(String cellType) {
                this.cellType = cellType;
            }

            public Object getDesc() {
                return desc;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public int getHorizontalExtent() {
                return horizontalExtent;
            }

            public void setHorizontalExtent(int horizontalExtent) {
                this.horizontalExtent = horizontalExtent;
            }

            public String getMainContent() {
                return mainContent;
            }

            public void setMainContent(String mainContent) {
                this.mainContent = mainContent;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getRankTypeEnum() {
                return rankTypeEnum;
            }

            public void setRankTypeEnum(String rankTypeEnum) {
                this.rankTypeEnum = rankTypeEnum;
            }
        }

        /**
         * Same fields as GradeRankEntity except that desc is a String. The two types are not
         * interchangeable.
         */
        public static class GroupRankEntity {
            private String arrowType;
            private String cellType;
            private String desc;
            private int horizontalExtent;
            private String mainContent;
            private int rank;
            private String rankTypeEnum;

            public String getArrowType() {
                return arrowType;
            }

            public void setArrowType(String arrowType) {
                this.arrowType = arrowType;
            }

            public String getCellType() {
                return cellType;
            }

            public void setCellType(String cellType) {
                this.cellType = cellType;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getHorizontalExtent() {
                return horizontalExtent;
            }

            public void setHorizontalExtent(int horizontalExtent) {
                this.horizontalExtent = horizontalExtent;
            }

            public String getMainContent() {
                return mainContent;
            }

            public void setMainContent(String mainContent) {
                this.mainContent = mainContent;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getRankTypeEnum() {
                return rankTypeEnum;
            }

            public void setRankTypeEnum(String rankTypeEnum) {
                this.rankTypeEnum = rankTypeEnum;
            }
        }

        /**
         * A knowledge entry: knowledgeId and name identify it, the student and the group each have
         * a score and a rate, and totalScore is shared. All scores here are doubles, so fractional
         * marks are kept. Nothing here computes a rate from score over totalScore; both are stored
         * as given.
         */
        public static class KnowledgeRateInfoEntity {
            private double groupRate;
            private double groupScore;
            private int knowledgeId;
            private String name;
            private double studentRate;
            private double studentScore;
            private double totalScore;

            public double getGroupRate() {
                return groupRate;
            }

            public void setGroupRate(double groupRate) {
                this.groupRate = groupRate;
            }

            public double getGroupScore() {
                return groupScore;
            }

            public void setGroupScore(double groupScore) {
                this.groupScore = groupScore;
            }

            /**
             * The id is an int, and nothing here checks it for uniqueness across the strong, weak
             * and single entries.
             */
            public int getKnowledgeId() {
                return knowledgeId;
            }

            public void setKnowledgeId(int knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getStudentRate() {
                return studentRate;
            }

            public void setStudentRate(double studentRate) {
                this.studentRate = studentRate;
            }

            public double getStudentScore() {
                return studentScore;
            }

            public void setStudentScore(double studentScore) {
                this.studentScore = studentScore;
            }

            public double getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(double totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
}
