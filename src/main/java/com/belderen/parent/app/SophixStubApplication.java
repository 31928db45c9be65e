/*
 * Stub Application that starts the hot-fix library before the real app does. attachBaseContext
 * installs MultiDex, then configures the patch manager with the app version and secrets and
 * initializes it; the SophixEntry annotation names BelderenApp as the application to hand over to.
 * A patch-load listener records a preloaded patch in AppPrefs so the app can restart to apply it.
 */
package com.belderen.parent.app;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.belderen.parent.BuildConfig;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * <p/>
 * 使用阿里百川手淘热修复技术，将该类代替原Application类工作
 */
public class SophixStubApplication extends SophixApplication {

    private final String tag = "SophixStubApplication";

    @Keep
    @SophixEntry(BelderenApp.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed first so classes in secondary dex files can load while the patch
        // manager is set up.
        MultiDex.install(this);
        initHotFix();
    }

    private void initHotFix() {
        // The installed package's version name, read through CommonUtils, is passed to the patch
        // manager as the app version.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(CommonUtils.getPackageVersionName(this))
                .setSecretMetaData("YOUR_SOPHIX_ID_SECRET",
                        "YOUR_SOPHIX_APP_SECRET",
                        "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(BuildConfig.DEBUG)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        Log.i("initHotFix onLoad", "code :" + code);
                        // Per the log messages, code 1 means the patch is live now, while code 12
                        // means it was only preloaded and needs a restart. The flag lets
                        // BelderenApp kill the process once the app goes to the background.
                        if (code == 1) {
                            Log.i(tag, "sophix load patch success!");
                        } else if (code == 12) {
                            // Stored in AppPrefs so that BelderenApp's stop callback can check it
                            // once the last started activity stops.
                            AppPrefs.getInstance().setNewPatch(true);
                            Log.i(tag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
