/*
 * Lazily created singleton that runs app start-up setup in two stages. init configures logging,
 * optional Stetho inspection and the cache directory, and clears the new-patch flag; initDeferred
 * sets up statistics. Its context is BelderenApp's application context, and reset drops the
 * instance so the next getInstance builds a fresh one.
 */
package com.belderen.parent.app;

import android.content.Context;
import android.util.Log;

import com.facebook.stetho.Stetho;
import com.belderen.client.library.log.LogLevel;
import com.belderen.client.library.log.Logger;
import com.belderen.client.library.prefs.PrefsStore;
import com.belderen.parent.BuildConfig;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.statistics.Statistics;

import java.io.File;

public class AppInitializer {

    private static final String TAG = "AppInitializer";

    private Context context;
    /**
     * Absolute path of the directory chosen by initCacheDir; it stays empty until init has run.
     */
    public String cacheDirPath = "";
    private static AppInitializer instance;

    private AppInitializer(Context context) {
        this.context = context;
    }

    /**
     * The context comes from BelderenApp.getInstance, so this must not be called before
     * BelderenApp.onCreate has set that instance.
     */
    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer(BelderenApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public synchronized void init() {
        initLogging();
        initStetho();
        initCacheDir();
        AppPrefs.getInstance().setNewPatch(false); // 每次app启动，重置新patch
    }

    /**
     * Kept apart from init so statistics setup can run later; both stages are synchronized on the
     * same instance.
     */
    public synchronized void initDeferred() {
        initStatistics();
        initPlaceholder();
    }

    private void initLogging() {
        Logger.getInstance().setMethodCount(3);
        Log.d(TAG, BuildConfig.DEBUG + "");
        // Logging ends up fully off whatever DEBUG value was just logged.
        Logger.getInstance().setLogLevel(LogLevel.NONE);
    }

    private void initStetho() {
        // Stetho is only initialized when the stored preference turns it on.
        if (PrefsStore.getInstance().isStethoOpen()) {
            Stetho.initializeWithDefaults(context);
        }
    }

    private void initCacheDir() {
        File cacheDir;
        try {
            // getExternalCacheDir returns null when external storage is unavailable, and the
            // exception from calling exists() on null is what sends control to the fallback below.
            cacheDir = context.getExternalCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        } catch (Exception e) {
            if (e != null && e.getMessage() != null) {
                Logger.e(TAG, e.getMessage());
            }
            // Falls back to the app's internal cache directory, which does not depend on
            // external storage.
            cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }
        cacheDirPath = cacheDir.getAbsolutePath();
    }

    private void initPlaceholder() {
    }

    private void initStatistics() {
        // Reports are not restricted to Wi-Fi, and debug output is off.
        Statistics.init(context, 3, 1).setWifiOnly(false).setDebug(false);
    }
}
