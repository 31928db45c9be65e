/*
 * Holds one response of the homework list inside the data object that BaseEntity carries: a page
 * of tasks and a block of report figures. HomeworkListPresenter reads the paging fields to move
 * its page counter and checks the result list, and HomeworkListAdapter renders each task row from
 * that list.
 */
package com.belderen.parent.homework.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 一页作业列表，带本月作业报告。
 */
public class HomeworkListEntity extends BaseEntity<HomeworkListEntity.DataEntity> {

    /**
     * The report info marks a missing value with Integer.MIN_VALUE.
     */
    public static class DataEntity {

        /**
         * Stays null until set; hasHomework in HomeworkListPresenter tests it and its result list
         * for null before any rows are shown.
         */
        private HomeworkInfoEntity homeworkInfo;
        private HomeworkReportInfoEntity homeworkReportInfo;

        public HomeworkInfoEntity getHomeworkInfo() {
            return homeworkInfo;
        }

        public void setHomeworkInfo(HomeworkInfoEntity homeworkInfo) {
            this.homeworkInfo = homeworkInfo;
        }

        public HomeworkReportInfoEntity getHomeworkReportInfo() {
            return homeworkReportInfo;
        }

        public void setHomeworkReportInfo(HomeworkReportInfoEntity homeworkReportInfo) {
            this.homeworkReportInfo = homeworkReportInfo;
        }

        /**
         * Paging block for the task list: loadMore in HomeworkListPresenter copies pageNum into
         * its own counter and passes total to the view, so the next request asks for pageNum + 1.
         */
        public static class HomeworkInfoEntity {

            /**
             * Taken as it is for the presenter's page counter after a successful loadMore, so a
             * value other than the page requested changes which page is asked for next.
             */
            private int pageNum;
            private int pageSize;
            /**
             * Count of tasks across all pages, handed to the view's onMoreLoaded together with the
             * page.
             */
            private int total;
            /**
             * hasHomework treats null and empty alike: either one sends the first page or a
             * refresh to the empty view instead of the list.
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

            /**
             * One homework. completeStatus 3 means its report can be opened.
             */
            public static class ResultEntity {

                private long taskId;
                private String taskName;
                /**
                 * Rendered by HomeworkListAdapter through DateFormatter with the pattern
                 * yyyy-MM-dd.
                 */
                private long pushDate;
                /**
                 * HomeworkListAdapter compares this with 3 alone to set the completion label's
                 * visibility; every other value is handled the same way.
                 */
                private int completeStatus;

                public long getTaskId() {
                    return taskId;
                }

                public void setTaskId(long taskId) {
                    this.taskId = taskId;
                }

                public String getTaskName() {
                    return taskName;
                }

                public void setTaskName(String taskName) {
                    this.taskName = taskName;
                }

                public long getPushDate() {
                    return pushDate;
                }

                public void setPushDate(long pushDate) {
                    this.pushDate = pushDate;
                }

                public int getCompleteStatus() {
                    return completeStatus;
                }

                public void setCompleteStatus(int completeStatus) {
                    this.completeStatus = completeStatus;
                }
            }
        }

        /**
         * Rates are fractions, so 0.6 stands for 60%.
         */
        public static class HomeworkReportInfoEntity {

            private double currentMonthRate;
            private double previousMonthRate;
            private int rank;
            private float difficuly;

            public double getCurrentMonthRate() {
                return currentMonthRate;
            }

            public void setCurrentMonthRate(double currentMonthRate) {
                this.currentMonthRate = currentMonthRate;
            }

            public double getPreviousMonthRate() {
                return previousMonthRate;
            }

            public void setPreviousMonthRate(double previousMonthRate) {
                this.previousMonthRate = previousMonthRate;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public float getDifficuly() {
                return difficuly;
            }

            public void setDifficuly(float difficuly) {
                this.difficuly = difficuly;
            }
        }
    }
}
