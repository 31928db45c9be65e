// Stand-in for the Meiqia customer service SDK (com.meiqia, not served by any registry): there is
// no Meiqia server to register with, so init reports failure at once, without network.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    private static final int ERROR_CODE_NO_SERVICE = 20001;

    public static void init(Context context, String appKey, OnInitCallback onInitCallback) {
        if (onInitCallback != null) {
            onInitCallback.onFailure(ERROR_CODE_NO_SERVICE, "Meiqia service is not available");
        }
    }
}
