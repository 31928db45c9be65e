/*
 * Holds one page of wrong-exercise entries inside BaseEntity's data object. WrongExercisePresenter
 * reads its paging fields and hands the result list to the view, and WrongExerciseAdapter shows
 * each entry's task name and error count.
 */
package com.belderen.parent.homework.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 一页错题，按任务日期分组显示。
 */
public class WrongExerciseEntity extends BaseEntity<WrongExerciseEntity.DataEntity> {

    public static class DataEntity {

        /**
         * After a successful loadMore, WrongExercisePresenter adopts this value as its page
         * counter, so the next request is for pageNum + 1.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * hasEntries treats null and empty alike: the first page then shows the empty view, and a
         * refresh shows an error.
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
         * taskTime is the group title the list sorts the exercise under.
         */
        public static class ResultEntity {

            private String taskTime;
            private String taskName;
            /**
             * Formatted into the text_wrong_count string by WrongExerciseAdapter.
             */
            private int errorCount;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public String getTaskTime() {
                return taskTime;
            }

            public void setTaskTime(String taskTime) {
                this.taskTime = taskTime;
            }
        }
    }
}
