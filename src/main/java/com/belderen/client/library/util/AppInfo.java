/*
 * Holds the application context that init sets, and reads the package's version and the device's
 * ANDROID_ID through it, with empty fallbacks.
 */
package com.belderen.client.library.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Facts about the installed app and the device, read once the application has called init.
 */
public class AppInfo {

    /**
     * Null until init runs; every method except isEmpty dereferences it, so calling them earlier
     * throws a NullPointerException.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static PackageInfo packageInfo() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup yields null, which the version getters turn into "" and 0.
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isEmpty(String text) {
        // Text made only of whitespace, such as "  ", counts as empty.
        return text == null || text.trim().length() == 0;
    }
}
