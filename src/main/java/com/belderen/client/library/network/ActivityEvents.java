/*
 * Reads the active network from the system ConnectivityManager and reduces it either to
 * connected-or-not or to a WIFI, MOBILE or NONE value.
 */
package com.belderen.client.library.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network state that screens are told of, and how it is read from the system.
 */
public class ActivityEvents {

    public enum ActivityEvent {
        WIFI,
        MOBILE,
        NONE
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager yields null, which both public methods treat as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static ActivityEvent getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return ActivityEvent.NONE;
        }
        // Every connected type other than WiFi, for example ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? ActivityEvent.WIFI : ActivityEvent.MOBILE;
    }
}
