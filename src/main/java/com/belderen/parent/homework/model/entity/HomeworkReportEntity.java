/*
 * These are plain holders for homework report figures, with no logic: every getter returns its
 * stored field and every setter overwrites it. DataEntity is the payload type given to BaseEntity.
 * It holds overall rates, counts and rank, plus per-knowledge entries built from
 * OneKnowledgeRateInfoEntity: one single entry, and separate strong and weak lists. Until a setter
 * runs, primitive fields read as zero and object fields, including both lists, as null. Callers
 * should test for null before iterating the lists or reading the single entry.
 */
package com.belderen.parent.homework.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

public class HomeworkReportEntity extends BaseEntity<HomeworkReportEntity.DataEntity> {

    public static class strongKnowledgeRateInfoEntity {
        private double groupRate;
        private String name;
        private double studentRate;

        public double getGroupRate() {
            return groupRate;
        }

        public String getName() {
            return name;
        }

        public double getStudentRate() {
            return studentRate;
        }

        public void setGroupRate(double groupRate) {
            this.groupRate = groupRate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStudentRate(double studentRate) {
            this.studentRate = studentRate;
        }
    }

    public static class DataEntity {
        /**
         * These report-level rates are doubles, while the per-knowledge rates below are floats.
         * Moving a value between the two levels loses precision in one direction and needs a cast.
         */
        private double averageDiff;
        private double groupRate;
        private double individualRate;
        /**
         * Kept as an int rather than a boolean, so callers compare it with numbers instead of
         * testing it directly. An unset value reads as 0.
         */
        private int isOnlyOneKnowledge;
        private int knowledgePointCount;
        private int objectCount;
        /**
         * A single entry that sits apart from the two lists below. Nothing in this class links it
         * to isOnlyOneKnowledge; any such pairing is left to whoever fills or reads the data.
         */
        private OneKnowledgeRateInfoEntity oneKnowledgeRateInfo;
        private int rank;
        private List<OneKnowledgeRateInfoEntity> strongKnowledgeRateInfo;
        private int subjectCount;
        private List<OneKnowledgeRateInfoEntity> weakKnowledgeRateInfo;

        /**
         * Holds one knowledge entry: an id and name, group and student rates and scores, and a
         * total score, all numbers as floats. The setters take floats, so a double argument such
         * as 0.75 needs an explicit cast.
         */
        public static class OneKnowledgeRateInfoEntity {

            private float groupRate;
            private float groupScore;
            private int knowledgeId;
            private String name;
            private float studentRate;
            private float studentScore;
            private float totalScore;

            public float getGroupRate() {
                return groupRate;
            }

            public float getGroupScore() {
                return groupScore;
            }

            public int getKnowledgeId() {
                return knowledgeId;
            }

            public String getName() {
                return name;
            }

            public float getStudentRate() {
                return studentRate;
            }

            public float getStudentScore() {
                return studentScore;
            }

            public float getTotalScore() {
                return totalScore;
            }

            public void setGroupRate(float groupRate) {
                this.groupRate = groupRate;
            }

            public void setGroupScore(float groupScore) {
                this.groupScore = groupScore;
            }

            public void setKnowledgeId(int knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStudentRate(float studentRate) {
                this.studentRate = studentRate;
            }

            public void setStudentScore(float studentScore) {
                this.studentScore = studentScore;
            }

            public void setTotalScore(float totalScore) {
                this.totalScore = totalScore;
            }
        }

        public double getAverageDiff() {
            return averageDiff;
        }

        public double getGroupRate() {
            return groupRate;
        }

        public double getIndividualRate() {
            return individualRate;
        }

        public int getIsOnlyOneKnowledge() {
            return isOnlyOneKnowledge;
        }

        public int getKnowledgePointCount() {
            return knowledgePointCount;
        }

        public int getObjectCount() {
            return objectCount;
        }

        public OneKnowledgeRateInfoEntity getOneKnowledgeRateInfo() {
            return oneKnowledgeRateInfo;
        }

        public int getRank() {
            return rank;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made through it show up
         * in this entity.
         */
        public List<OneKnowledgeRateInfoEntity> getStrongKnowledgeRateInfo() {
            return strongKnowledgeRateInfo;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        public List<OneKnowledgeRateInfoEntity> getWeakKnowledgeRateInfo() {
            return weakKnowledgeRateInfo;
        }

        public void setAverageDiff(double averageDiff) {
            this.averageDiff = averageDiff;
        }

        public void setGroupRate(double groupRate) {
            this.groupRate = groupRate;
        }

        public void setIndividualRate(double individualRate) {
            this.individualRate = individualRate;
        }

        public void setIsOnlyOneKnowledge(int isOnlyOneKnowledge) {
            this.isOnlyOneKnowledge = isOnlyOneKnowledge;
        }

        public void setKnowledgePointCount(int knowledgePointCount) {
            this.knowledgePointCount = knowledgePointCount;
        }

        public void setObjectCount(int objectCount) {
            this.objectCount = objectCount;
        }

        public void setOneKnowledgeRateInfo(OneKnowledgeRateInfoEntity oneKnowledgeRateInfo) {
            this.oneKnowledgeRateInfo = oneKnowledgeRateInfo;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setStrongKnowledgeRateInfo(List<OneKnowledgeRateInfoEntity> strongKnowledgeRateInfo) {
            this.strongKnowledgeRateInfo = strongKnowledgeRateInfo;
        }

        public void setSubjectCount(int subjectCount) {
            this.subjectCount = subjectCount;
        }

        public void setWeakKnowledgeRateInfo(List<OneKnowledgeRateInfoEntity> weakKnowledgeRateInfo) {
            this.weakKnowledgeRateInfo = weakKnowledgeRateInfo;
        }
    }
}
