/*
 * Captures platform, app version, device id and login token once, at construction; later token
 * changes do not reach an existing instance.
 */
package com.belderen.client.library.http;

import com.belderen.client.library.prefs.PrefsStore;
import com.belderen.client.library.util.AppInfo;

public class ClientInfo {

    private String platform = "android";

    private String clientVersion = AppInfo.getVersionName();

    private int versionCode = AppInfo.getVersionCode();

    private String deviceId = AppInfo.getDeviceId();

    private String loginToken = PrefsStore.getInstance().getToken();
}
