/*
 * Carries the result of creating a trade: the trade number, the order string for one payment
 * channel and the request fields for the other, all kept as strings with getters and setters.
 */
package com.belderen.parent.eResource.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 生成交易的结果。orderStr is the Alipay order string; the other fields fill a WeChat pay request.
 * The data payload is typed as this same class.
 */
public class CreateTradeEntity extends BaseEntity<CreateTradeEntity> {

    /**
     * Every field is null until set, and no method checks which payment fields are present, so a
     * caller that picks a channel must test them itself.
     */
    private String tradeNo;
    private String orderStr;
    /**
     * appId through sign are the request fields named in the class comment; each is kept as
     * received text, with no parsing or validation.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Held as a string rather than a number, so it is passed on exactly as received.
     */
    private String timeStamp;
    private String packageValue;
    private String sign;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
