// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry). There is no Alipay
// client or server, so every payment answers not paid: resultStatus 6001 (cancelled), never 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no Alipay client: payment not made");
        return result;
    }
}
