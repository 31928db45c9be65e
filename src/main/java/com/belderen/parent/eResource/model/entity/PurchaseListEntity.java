/*
 * Models the purchase-list response. data leads through userTradeSuccessRecords to the list of
 * bought products, and each product has a name and a payment date held as text.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * 已购买列表。
 */
public class PurchaseListEntity extends BaseEntity<PurchaseListEntity.DataEntity> {

    /**
     * PurchaseListPresenter reaches the product list in one chain through getData,
     * getUserTradeSuccessRecords and getProductInTradeResponseList.
     */
    public static class DataEntity {

        private UserTradeSuccessRecordsEntity userTradeSuccessRecords;

        public UserTradeSuccessRecordsEntity getUserTradeSuccessRecords() {
            return userTradeSuccessRecords;
        }

        public void setUserTradeSuccessRecords(UserTradeSuccessRecordsEntity userTradeSuccessRecords) {
            this.userTradeSuccessRecords = userTradeSuccessRecords;
        }

        public static class UserTradeSuccessRecordsEntity {

            /**
             * Null until set; the presenter treats null and an empty list alike and shows the
             * empty view for both.
             */
            private List<ProductInTradeResponseListEntity> productInTradeResponseList;

            public List<ProductInTradeResponseListEntity> getProductInTradeResponseList() {
                return productInTradeResponseList;
            }

            public void setProductInTradeResponseList(List<ProductInTradeResponseListEntity> productInTradeResponseList) {
                this.productInTradeResponseList = productInTradeResponseList;
            }

            /**
             * One bought product; the list groups products by paymentSuccessDate.
             */
            public static class ProductInTradeResponseListEntity {

                /**
                 * A string, so any grouping by it compares the text exactly as received, and two
                 * spellings of one day form two groups.
                 */
                private String paymentSuccessDate;
                private String productName;

                public String getProductName() {
                    return productName;
                }

                public String getPaymentSuccessDate() {
                    return paymentSuccessDate;
                }

                public void setPaymentSuccessDate(String paymentSuccessDate) {
                    this.paymentSuccessDate = paymentSuccessDate;
                }
            }
        }
    }
}
