/*
 * Logs in with an account name and password and returns user info. The call runs on the IO
 * scheduler and is observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.LoginParams;

public class LoginModel {

    /**
     * 密码登录
     *
     * @param loginAccount 登录名
     * @param pwd          密码
     */
    public static Observable<UserInfoEntity> passwordLogin2(String loginAccount, String pwd) {
        LoginParams params = new LoginParams();
        params.setLoginAccount(loginAccount);
        params.setPassword(pwd);
        // Neither argument is checked for null or empty here; both go into LoginParams as given.
        return BeldeRenService.createService(BeldeRenAPI.class)
                .passwordLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
