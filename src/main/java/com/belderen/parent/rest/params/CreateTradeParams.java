/*
 * Parameters for paying an order: the trade number as a string and the payment channel as an int
 * code, each with a plain getter and setter.
 */
package com.belderen.parent.rest.params;

/**
 * 支付订单参数
 */
public class CreateTradeParams extends BaseParams {

    // 订单编号
    private String tradeNo;

    // 支付渠道
    private int paymentChannel;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }
}
