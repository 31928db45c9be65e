/*
 * Holds an exam report as plain data: the student's score and the exam total, an int averageDiff,
 * grade and group rank cells, lists of count buckets for grade and group, and per-subject scores.
 * The nested types are static and used here only as field types of DataEntity. Every member is a
 * plain getter or setter with no validation, so values come back exactly as set. Objects and lists
 * that were never set stay null.
 */
package com.belderen.parent.exam.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

public class ExamReportEntity extends BaseEntity<ExamReportEntity.DataEntity> {


    public static class DataEntity {

        /**
         * An int with no sign rule here, so it may hold negative as well as positive differences.
         */
        private int averageDiff;
        /**
         * The grade and group rank objects have identical fields but separate types. One can't be
         * assigned where the other is expected, so code that handles both must deal with each
         * type.
         */
        private GradeRankEntity gradeRank;
        private GroupRankEntity groupRank;
        /**
         * studentScore and totalScore are independent ints; nothing keeps studentScore within
         * totalScore.
         */
        private int studentScore;
        private int totalScore;

        /**
         * These lists are stored and returned by reference. A caller that changes a returned list
         * changes this report's data.
         */
        private List<GradeSectionsEntity> gradeSections;

        private List<GroupSectionsEntity> groupSections;

        private List<SubjectScoreEntity> subjectScore;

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

        public List<GradeSectionsEntity> getGradeSections() {
            return gradeSections;
        }

        public void setGradeSections(List<GradeSectionsEntity> gradeSections) {
            this.gradeSections = gradeSections;
        }

        public List<GroupSectionsEntity> getGroupSections() {
            return groupSections;
        }

        public void setGroupSections(List<GroupSectionsEntity> groupSections) {
            this.groupSections = groupSections;
        }

        public List<SubjectScoreEntity> getSubjectScore() {
            return subjectScore;
        }

        public void setSubjectScore(List<SubjectScoreEntity> subjectScore) {
            this.subjectScore = subjectScore;
        }

        /**
         * A rank cell. rank is a number, while arrowType, cellType and rankTypeEnum are held as
         * Strings rather than enums, so any value received is kept without checking.
         */
        public static class GradeRankEntity {

            private String arrowType;
            private String cellType;
            private String desc;
            /**
             * An int with no range checked here.
             */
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
         * Same fields and behaviour as GradeRankEntity. A change made to one class is not carried
         * over to the other.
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
         * A bucket: a count paired with start and stop bounds as doubles. Nothing here makes start
         * lower than stop or the count non-negative, nor says whether the bounds are inclusive.
         */
        public static class GradeSectionsEntity {
            private int count;
            private double start;
            private double stop;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getStart() {
                return start;
            }

            public void setStart(double start) {
                this.start = start;
            }

            public double getStop() {
                return stop;
            }

            public void setStop(double stop) {
                this.stop = stop;
            }
        }

        /**
         * Same shape as GradeSectionsEntity, kept as a separate type for the group bucket list.
         */
        public static class GroupSectionsEntity {
            private int count;
            private double start;
            private double stop;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getStart() {
                return start;
            }

            public void setStart(double start) {
                this.start = start;
            }

            public double getStop() {
                return stop;
            }

            public void setStop(double stop) {
                this.stop = stop;
            }
        }

        /**
         * Per-subject scores: the student's, the grade's and the group's scores plus the total,
         * all ints. subject is an int code, not a name, and nothing in this class maps it to a
         * label.
         */
        public static class SubjectScoreEntity {
            private int gradeScore;
            private int groupScore;
            private int studentScore;
            private int subject;
            private int totalScore;

            public int getGradeScore() {
                return gradeScore;
            }

            public void setGradeScore(int gradeScore) {
                this.gradeScore = gradeScore;
            }

            public int getGroupScore() {
                return groupScore;
            }

            public void setGroupScore(int groupScore) {
                this.groupScore = groupScore;
            }

            public int getStudentScore() {
                return studentScore;
            }

            public void setStudentScore(int studentScore) {
                this.studentScore = studentScore;
            }

            public int getSubject() {
                return subject;
            }

            public void setSubject(int subject) {
                this.subject = subject;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
}
