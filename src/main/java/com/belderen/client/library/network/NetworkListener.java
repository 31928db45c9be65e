package com.belderen.client.library.network;

/**
 * NetworkListener[网络事件监听
 */
public class NetworkListener {

    /**
     * 网络已连接
     */
    public void onConnected(ActivityEvents.ActivityEvent mNetworkInfo) {
    }

    /**
     * 网络已断开
     */
    public void onDisconnected() {
    }
}
