/*
 * Holds the fields every request parameter subclass here inherits; the constructor fills them from
 * app-wide state, so subclasses add only their own fields.
 */
package com.belderen.parent.rest.params;

import com.belderen.client.library.util.AppInfo;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 网络请求参数的基类
 */
public class BaseParams {

    /**
     * 设备类型
     */
    public String platform_type = "android";
    /**
     * 版本号
     */
    public String version;
    /**
     * 设备的唯一标识
     */
    public String device_id;
    /**
     * 登录后拿到的Token
     */
    public String loginToken;

    public int versionCode;

    public BaseParams() {
        version = CommonUtils.getVersionName(BelderenApp.getInstance().getApplicationContext());
        device_id = AppInfo.getDeviceId();
        // The token is copied when the object is built, so a later login or logout does not change
        // an existing instance.
        loginToken = UserSessionManager.getInstance().getUserInfo().getToken();
        versionCode = 202002;
    }
}
