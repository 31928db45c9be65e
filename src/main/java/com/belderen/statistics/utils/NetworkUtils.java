/*
 * Answers connectivity questions from the active NetworkInfo. Both public methods get it from one
 * private helper, which yields null when the context or the ConnectivityManager is missing.
 */
package com.belderen.statistics.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

public class NetworkUtils {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetAvailable(@NonNull Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Having an active network is not enough; it must also report connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前连接的网络是否是WiFi
     */
    public static boolean isWifiAvailable(@NonNull Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A connected mobile network returns false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
