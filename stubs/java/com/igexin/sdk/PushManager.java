// Stand-in for the Getui push SDK 2.x (com.igexin.sdk, not served by any registry): there is no
// push service, so no message ever arrives; initialize hands the app its client id as the SDK
// does, in the broadcast "com.igexin.sdk.action.<PUSH_APPID>" with action 10002 and "clientid".
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (metaData == null || metaData.getString("PUSH_APPID") == null) {
            return;
        }
        // One client id per installation.
        SharedPreferences prefs = context.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        Intent intent = new Intent("com.igexin.sdk.action." + metaData.getString("PUSH_APPID"));
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", 10002);
        intent.putExtra("clientid", clientId);
        context.sendBroadcast(intent);
    }
}
