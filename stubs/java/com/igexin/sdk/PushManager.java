// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry): there is no push
// service, so initialize registers nothing and no push message ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
