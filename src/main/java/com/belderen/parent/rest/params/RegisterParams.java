/*
 * Holds registration input: the phone number, the SMS verification code for it and the chosen
 * password. Unlike the password-reset params, the password field here is named password, so its
 * accessors are getPassword and setPassword.
 */
package com.belderen.parent.rest.params;

/**
 * 注册参数
 */
public class RegisterParams extends BaseParams {

    // 手机号码
    private String phoneNum;

    // 短信验证码
    private String smsCode;

    // 密码
    private String password;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
