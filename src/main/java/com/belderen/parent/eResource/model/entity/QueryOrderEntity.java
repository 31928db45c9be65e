/*
 * Order query model: it extends BaseEntity with the nested DataEntity as its type argument, and
 * that bean holds a trade number and an integer payment status.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 查询订单.
 */
public class QueryOrderEntity extends BaseEntity<QueryOrderEntity.DataEntity> {

    /**
     * Setters store values without checks; before they are called, paymentStatus reads 0 and
     * tradeNo reads null.
     */
    public static class DataEntity {
        /** 订单号 */
        private String tradeNo;
        /** 支付状态 */
        private int paymentStatus;

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }
}
