/*
 * Tracks connectivity in static state and passes each change to registered NetworkListener
 * objects. register installs one shared receiver on the application context. It listens for the
 * system connectivity action and for a custom action, which sendConnectivityBroadcast fires to
 * force a recheck. On each matching broadcast, onReceive asks ActivityEvents whether the network
 * is available and updates connected, plus networkInfo when connected. It then calls onConnected
 * or onDisconnected on every non-null listener. isConnected and getNetworkInfo return the last
 * recorded values, which are false and null until the first broadcast arrives.
 */
package com.belderen.client.library.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.belderen.client.library.log.Logger;

import java.util.ArrayList;

public class NetworkStateReceiver extends BroadcastReceiver {
    private final static String TAG = NetworkStateReceiver.class.getSimpleName();

    private static BroadcastReceiver receiver;
    private static boolean connected = false;
    private static ActivityEvents.ActivityEvent networkInfo;
    private static ArrayList<NetworkListener> listeners = new ArrayList<>();

    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    public static final String CUSTOM_CONNECTIVITY_ACTION =  "com.example.library.net.conn.CONNECTIVITY_CHANGE";

    private static BroadcastReceiver getReceiver() {
        if (receiver == null) {
            receiver = new NetworkStateReceiver();
        }
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Adopts the instance the system delivered to, so a later unregister targets the receiver
        // that actually received broadcasts.
        receiver = this;

        // The action is compared case-insensitively against both actions; any other action is
        // ignored, and listeners are not notified.
        if (intent.getAction().equalsIgnoreCase(CONNECTIVITY_ACTION)
                || intent.getAction().equalsIgnoreCase(CUSTOM_CONNECTIVITY_ACTION)) {

            // On disconnect, networkInfo keeps its previous value, so getNetworkInfo can return
            // the last connected type while isConnected is false.
            if (!ActivityEvents.isNetworkAvailable(context)) {
                Logger.d(TAG, "<--- network disconnected --->");
                connected = false;
            }
            else {
                Logger.d(TAG, "<--- network connected --->");
                connected = true;
                //获得网络类型
                networkInfo = ActivityEvents.getNetworkType(context);
            }
            notifyListeners();
        }
    }

    public static void register(Context context) {
        // Both actions share one filter, so a forced recheck and a system change take the same
        // path through onReceive.
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction(CUSTOM_CONNECTIVITY_ACTION);
        myFilter.addAction(CONNECTIVITY_ACTION);
        //注册广播
        context.getApplicationContext().registerReceiver(NetworkStateReceiver.getReceiver(), myFilter);
    }

    public static void sendConnectivityBroadcast(Context context) {
        Intent mIntent = new Intent();
        mIntent.setAction(CUSTOM_CONNECTIVITY_ACTION);
        context.sendBroadcast(mIntent);
    }

    public static void unregister(Context context) {
        // Only the shared static receiver is unregistered; a failure such as unregistering a
        // receiver that was never registered is caught and logged.
        if (receiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * @return true：网络已连接
     */
    public static boolean isConnected() {
        return connected;
    }

    public static ActivityEvents.ActivityEvent getNetworkInfo() {
        return networkInfo;
    }

    private void notifyListeners() {
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                NetworkListener listener = listeners.get(i);
                if (listener != null) {
                    // Every listener gets the same callback, chosen by the current connected flag,
                    // with networkInfo passed on connect.
                    if (isConnected()) {
                        listener.onConnected(networkInfo);
                    } else {
                        listener.onDisconnected();
                    }
                }
            }
        }
    }

    public static void addListener(NetworkListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not filtered, so a listener added twice is notified twice per broadcast.
        listeners.add(listener);
    }

    public static void removeListener(NetworkListener listener) {
        // List.remove drops only the first equal entry, so a listener added twice needs two
        // removals.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

}
