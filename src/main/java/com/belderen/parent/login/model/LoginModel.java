package com.belderen.parent.login.model;

import a.a.y;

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
    public static y<UserInfoEntity> passwordLogin2(String loginAccount, String pwd) {
        // No loginToken is set, since this request is the one that returns the user info. The
        // password is passed unhashed and untrimmed.
        LoginParams params = new LoginParams();
        params.setLoginAccount(loginAccount);
        params.setPassword(pwd);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .passwordLogin(params)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a.a.a.b.a_2.a());
    }
}
