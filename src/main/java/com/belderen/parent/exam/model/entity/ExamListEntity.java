/*
 * Holds one page of exam results as plain data: the page number, page size and total count, plus a
 * list of per-exam records. Each record has a name, number, date, score, total score, completion
 * status and two rank strings. Every member is a getter or setter with no logic or checks, so
 * values come back exactly as set.
 */
package com.belderen.parent.exam.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

public class ExamListEntity extends BaseEntity<ExamListEntity.DataEntity> {


    /**
     * The paging values are kept as received. Nothing here relates total to pageNum or pageSize,
     * or checks that the result list's size matches pageSize.
     */
    public static class DataEntity {

        private int pageNum;
        private int pageSize;
        private int total;

        /**
         * getResult returns this same list, not a copy, so changes made through it change this
         * object. The field stays null until setResult is called.
         */
        private List<ResultEntity> result;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public static class ResultEntity {
            private int completeStatus;
            /**
             * The exam date is held as a long and nothing in this class turns it into a calendar
             * date.
             */
            private long examDate;
            private String examName;
            private String examNo;
            /**
             * The ranks are Strings while the scores are ints, so this class does no numeric
             * comparison of ranks.
             */
            private String gradeRank;
            private String groupRank;
            /**
             * score and totalScore are independent ints; nothing here keeps score within
             * totalScore.
             */
            private int score;
            private int totalScore;

            public int getCompleteStatus() {
                return completeStatus;
            }

            public void setCompleteStatus(int completeStatus) {
                this.completeStatus = completeStatus;
            }

            public long getExamDate() {
                return examDate;
            }

            public void setExamDate(long examDate) {
                this.examDate = examDate;
            }

            public String getExamName() {
                return examName;
            }

            public void setExamName(String examName) {
                this.examName = examName;
            }

            public String getExamNo() {
                return examNo;
            }

            public void setExamNo(String examNo) {
                this.examNo = examNo;
            }

            public String getGradeRank() {
                return gradeRank;
            }

            public void setGradeRank(String gradeRank) {
                this.gradeRank = gradeRank;
            }

            public String getGroupRank() {
                return groupRank;
            }

            public void setGroupRank(String groupRank) {
                this.groupRank = groupRank;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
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
