/*
 * Carries a phone number, SMS code and new password for changing a password. Its fields match
 * ForgetPasswordParams one for one, but the two are separate types, so a change to one does not
 * reach the other.
 */
package com.belderen.parent.rest.params;

/**
 * 修改密码参数
 */
public class ModifyPasswordParams extends BaseParams {

    // 手机号码
    private String phoneNum;

    // 短信验证码
    private String smsCode;

    // 新密码
    private String newPassword;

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

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
