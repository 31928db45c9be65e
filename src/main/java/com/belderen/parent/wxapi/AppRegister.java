/*
 * On every broadcast it receives, creates a WeChat API handle without an app ID, then registers
 * this app's ID with WeChat; the handle is not kept afterwards.
 */
package com.belderen.parent.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }
}
