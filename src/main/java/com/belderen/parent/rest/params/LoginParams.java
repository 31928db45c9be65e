/*
 * Holds a login account name and password for password login, added to the BaseParams fields; both
 * are plain strings that stay null until set.
 */
package com.belderen.parent.rest.params;

/**
 * 密码登录参数
 */
public class LoginParams extends BaseParams {

    // 登录名
    private String loginAccount;

    // 密码
    private String password;

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
