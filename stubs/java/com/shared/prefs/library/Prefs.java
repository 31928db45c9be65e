// Stand-in for an unidentified shared-preferences library (com.shared.prefs.library, an
// EasyPrefs-like static API; no registry serves this name). Values are really stored in the
// app's SharedPreferences file named after the package. Nothing in the app initialises the
// library, so the application context is taken from the running application.
package com.shared.prefs.library;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    static synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Prefs used before the application was created");
            }
            preferences = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static String getString2(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static int getInt2(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong2(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
