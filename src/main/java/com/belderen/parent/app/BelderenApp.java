/*
 * Application entry point. onCreate records the singleton, runs AppInitializer, then sets up
 * customer-service feedback, the sharing SDK and its platforms, analytics, and a counter of
 * started activities. When that counter drops to zero while a downloaded patch is flagged, the
 * process is killed so the patch takes effect on the next launch. exitApp notifies Statistics
 * before the base class exit logic runs.
 */
package com.belderen.parent.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.baidu.mobstat.ad;
import com.apk.channel.reader.i;
import com.belderen.client.library.BeldeRenApplication;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.statistics.Statistics;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

/**
 * <p/>
 * 应用程序入口类
 */
public class BelderenApp extends BeldeRenApplication {

    private static BelderenApp mInstance;
    // 已启动的Activity计数
    private int mFinalCount;

    public static BelderenApp getInstance() {
        if (mInstance == null) {
            mInstance = new BelderenApp();
        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before AppInitializer runs, because AppInitializer.getInstance takes its context
        // from BelderenApp.getInstance; with mInstance still null that would build a new BelderenApp
        // instead of this one.
        mInstance = this;
        AppInitializer.getInstance().init();
        me.a.a.b_2.a().a(this);
        //美洽客服sdk初始化
        MeiqiaFeedback.getInstance().init(getInstance().getApplicationContext());
        //友盟初始化
        UMShareAPI.get(this);
        //友盟平台注册
        initUmengShare();
        //百度统计初始化
        initBaiduStatis();
        // Registered during onCreate, before any activity starts, so the counter sees every start
        // and stop and stays balanced.
        registerPatchRestartCallbacks();
    }

    @Override
    public void exitApp() {
        Statistics.onExitApp();
        super.exitApp();
    }

    private void initBaiduStatis() {
        ad.a(this, i.a(this), true);
        ad.a(mInstance, true, true);
    }

    private void registerPatchRestartCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start increments and each stop decrements, so the value is the number of
                // activities currently started. When one activity opens another, the new one
                // starts before the old one stops, so the count goes 1, 2, 1 and does not reach
                // zero.
                mFinalCount++;
                Log.e("onActivityStarted", mFinalCount + "");
                if (mFinalCount == 1) {
                    //说明从后台回到了前台
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;
                Log.i("onActivityStopped", mFinalCount + "");
                //说明从前台回到了后台
                if (mFinalCount == 0) {
                    if (AppPrefs.getInstance().isNewPatch()) { // 如果下载了新的补丁，就自杀让其生效
                        // Killing our own pid ends the app without finishing its activities. The
                        // flag is set by the hot-fix load listener in SophixStubApplication and
                        // cleared by AppInitializer.init on each start.
                        Process.killProcess(Process.myPid());
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void initUmengShare() {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQ APP_ID APP_KEY
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
