/*
 * Carries one order number as a string; it stays null until setTradeNo is called.
 */
package com.belderen.parent.rest.params;

/**
 * 订单编号参数
 */
public class TradeNoParams extends BaseParams {

    // 订单编号
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
