// Stand-in for the Meiqia customer service SDK (com.meiqia, not served by any registry): there is
// no Meiqia server, so the client is never online and there is no service to close.
package com.meiqia.core;

import android.content.Context;

public class MQManager {

    private static MQManager instance;

    private MQManager() {
    }

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void setClientOffline() {
    }

    public void closeMeiqiaService() {
    }
}
