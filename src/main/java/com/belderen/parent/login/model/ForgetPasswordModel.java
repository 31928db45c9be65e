/*
 * Resets a forgotten password by sending the phone number, SMS code and new password in one
 * request. The call runs on the IO scheduler and the result arrives on the Android main thread as
 * a raw BaseEntity.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ForgetPasswordParams;

public class ForgetPasswordModel {

    /**
     * 忘记密码，重置密码
     *
     * @param phoneNum    手机号码
     * @param smsCode     短信验证码
     * @param newPassword 新密码
     * @return 基础实体类
     */
    public static Observable<BaseEntity> forgetPassword2(String phoneNum, String smsCode, String newPassword) {
        ForgetPasswordParams params = new ForgetPasswordParams();
        params.setPhoneNum(phoneNum);
        params.setSmsCode(smsCode);
        params.setNewPassword(newPassword);
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back so the subscriber may touch views.
        return BeldeRenService.createService(BeldeRenAPI.class)
                .forgetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
