/*
 * Wraps android.util.Log: d prints only when Const.sIsDebug is true, using tags prefixed with
 * "Statistics". e always prints under the fixed "Statistics" tag and ignores the tag argument.
 */
package com.belderen.statistics.utils;

import android.util.Log;

public class WLog {
    public static void d(String tag, String msg) {
        if (Const.sIsDebug) Log.d("Statistics: " + tag, msg);
    }

    public static void d(String msg) {
        if (Const.sIsDebug) Log.d("Statistics", msg);
    }

    public static void e(String tag, String msg) {
        Log.e("Statistics", msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e("Statistics", msg, tr);
    }
}
