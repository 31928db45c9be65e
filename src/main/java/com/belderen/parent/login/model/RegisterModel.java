/*
 * Registers a new user from a phone number, SMS code and password and returns a register result.
 * The request runs on the IO scheduler and is observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.login.model.entity.RegisterEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.RegisterParams;

public class RegisterModel {

    /**
     * 注册新用户
     *
     * @param phoneNum 手机号码
     * @param smsCode  短信验证码
     * @param pwd      注册的新密码
     * @return 注册响应实体类
     */
    public static Observable<RegisterEntity> register2(String phoneNum, String smsCode, String pwd) {
        RegisterParams params = new RegisterParams();
        params.setPhoneNum(phoneNum);
        params.setSmsCode(smsCode);
        params.setPassword(pwd);
        // Each call creates its own service, and the three arguments reach RegisterParams without
        // checks.
        return BeldeRenService.createService(BeldeRenAPI.class)
                .register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
