package com.belderen.client.library;

import android.app.Application;
import android.os.Process;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.network.NetworkStateReceiver;
import com.belderen.client.library.util.AppInfo;

/**
 * Base application of the library: sets up what its helpers read (AppInfo, the network state
 * receiver) and closes the app on exitApp.
 */
public class BeldeRenApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInfo.init(this);
        NetworkStateReceiver.register(this);
    }

    /**
     * Finishes every open screen, then ends the process.
     */
    public void exitApp() {
        NetworkStateReceiver.unregister(this);
        ActivityStack.getInstance().finishAll();
        Process.killProcess(Process.myPid());
    }
}
