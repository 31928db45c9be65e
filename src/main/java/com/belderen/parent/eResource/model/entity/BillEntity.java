/*
 * Holds one page of bills as plain fields with getters and setters: the paging numbers and a list
 * of ResultEntity records.
 */
package com.belderen.parent.eResource.model.entity;

import java.util.List;

/**
 * 账单列表的一页。
 */
public class BillEntity {

    /**
     * pageNum, pageSize and total are stored as received and never checked against each other; for
     * example, pageSize 20 and total 45 mean three pages.
     */
    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it change
     * this page.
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
     * One bill. payStatus 11/21 unpaid, 31 paid, 41 failed, 51 closed; orderType 3001 is a VIP order.
     */
    public static class ResultEntity {

        private String tradeNo;
        private String merchandiseName;
        private long payOrderDate;
        /**
         * A float, so amounts such as 0.1 are held only approximately; round them when formatting.
         */
        private float totalAmout;
        /**
         * Stored as a plain int. Nothing here checks it against the codes in the class comment, so
         * any other value passes through unchanged.
         */
        private int payStatus;
        private int orderType;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getMerchandiseName() {
            return merchandiseName;
        }

        public void setMerchandiseName(String merchandiseName) {
            this.merchandiseName = merchandiseName;
        }

        public long getPayOrderDate() {
            return payOrderDate;
        }

        public void setPayOrderDate(long payOrderDate) {
            this.payOrderDate = payOrderDate;
        }

        public float getTotalAmout() {
            return totalAmout;
        }

        public void setTotalAmout(float totalAmout) {
            this.totalAmout = totalAmout;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }
    }
}
