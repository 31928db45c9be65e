/*
 * Request fields for binding a push client ID and user type to this device; only setters are
 * provided.
 */
package com.belderen.parent.rest.params;

/**
 * 绑定客户端与设备参数
 */
public class PushMsgBindClientParams extends BaseParams {

    private String platform = "android";
    private int userType;
    private String clientId;

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
