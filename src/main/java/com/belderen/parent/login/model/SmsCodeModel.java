/*
 * Requests an SMS verification code for one of three purposes, and the methods differ only in the
 * SMS type they send: 1 for register, 3 for password reset and 6 for school verification. Every
 * request carries the phone number plus the typed image code and its md5 value. Each runs on the
 * IO scheduler and is observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.SendSmsCodeParams;

public class SmsCodeModel {

    /**
     * 发送注册的短信验证码
     *
     * @param phoneNum      手机号码
     * @param inputImageCode 图片验证码
     * @param md5Code       md5加密
     * @return 基础Api实体类
     */
    public static Observable<BaseEntity> sendRegisterSmsCode(String phoneNum, String inputImageCode, String md5Code) {
        SendSmsCodeParams params = new SendSmsCodeParams();
        params.setPhoneNum(phoneNum);
        //1-注册
        params.setSmsType(1);
        // The md5 argument goes into imageCodeMd5 and the typed text into inputImageCode, so
        // swapping the two arguments at a call site sends each to the wrong field.
        params.setImageCodeMd5(md5Code);
        params.setInputImageCode(inputImageCode);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送重置密码的短信验证码
     *
     * @param phoneNum      手机号码
     * @param inputImageCode 图片验证码
     * @param md5Code       md5加密
     * @return 基础Api实体类
     */
    public static Observable<BaseEntity> sendResetPasswordSmsCode(String phoneNum, String inputImageCode, String md5Code) {
        SendSmsCodeParams params = new SendSmsCodeParams();
        params.setPhoneNum(phoneNum);
        // Type 3 is the reset-password code type, per this method's doc.
        params.setSmsType(3);
        params.setImageCodeMd5(md5Code);
        params.setInputImageCode(inputImageCode);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送校园验证的短信验证码
     *
     * @param phoneNum      手机号码
     * @param inputImageCode 图片验证码
     * @param md5Code       md5加密
     * @return 基础Api实体类
     */
    public static Observable<BaseEntity> sendVerifySmsCode(String phoneNum, String inputImageCode, String md5Code) {
        // This is the same as the register request apart from the type value set below.
        SendSmsCodeParams params = new SendSmsCodeParams();
        params.setPhoneNum(phoneNum);
        //6-校园验证
        params.setSmsType(6);
        params.setImageCodeMd5(md5Code);
        params.setInputImageCode(inputImageCode);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
