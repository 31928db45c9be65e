/*
 * Request fields for sending an SMS code to a phone number, together with the image code the user
 * typed and the MD5 of the image code that was shown.
 */
package com.belderen.parent.rest.params;

public class SendSmsCodeParams extends BaseParams {
    // 手机号码
    private String phoneNum;

    // 短信类型
    private int smsType;

    // 用户输入的验证码
    private String inputImageCode;

    // 图片验证码的md5值
    private String imageCodeMd5;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public String getInputImageCode() {
        return inputImageCode;
    }

    /**
     * Both image-code fields are kept exactly as set; nothing here checks that they are present.
     */
    public void setInputImageCode(String inputImageCode) {
        this.inputImageCode = inputImageCode;
    }

    public String getImageCodeMd5() {
        return imageCodeMd5;
    }

    public void setImageCodeMd5(String imageCodeMd5) {
        this.imageCodeMd5 = imageCodeMd5;
    }
}
