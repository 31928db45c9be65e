package com.belderen.parent.pay;

import java.util.Map;

/**
 * Reads the map that Alipay's payV2 answers; its resultStatus is "9000" when the payment went
 * through.
 */
public class PayResultParser {

    private final String resultStatus;

    public PayResultParser(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
