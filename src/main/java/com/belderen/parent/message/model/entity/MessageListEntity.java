/*
 * Holds one page of the message list as the server returns it. BaseEntity carries the status and
 * message, DataEntity the paging numbers and the rows, and ResultEntity the text of each row.
 */
package com.belderen.parent.message.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 消息列表的一页。
 */
public class MessageListEntity extends BaseEntity<MessageListEntity.DataEntity> {

    public static class DataEntity {

        /**
         * This is the page the server answered with. loadMore copies it into the presenter's page
         * counter.
         */
        private int pageNum;
        private int pageSize;
        /**
         * This is the count of messages across all pages. MessageListPresenter passes it to
         * showMorePage.
         */
        private int total;
        /**
         * This may be null or empty. hasMessages in MessageListPresenter checks both before a
         * first page is shown.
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

            private String msgContent;

            public String getMsgContent() {
                return msgContent;
            }

            public void setMsgContent(String msgContent) {
                this.msgContent = msgContent;
            }
        }
    }
}
