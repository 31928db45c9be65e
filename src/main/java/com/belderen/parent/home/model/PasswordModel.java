/*
 * Sends a change of the parent login password, keyed by phone number and SMS verification code,
 * and returns the server's BaseEntity result as an Observable. The request subscribes on the IO
 * scheduler and the result is observed on the Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.ModifyPasswordParams;

/**
 * 修改密码相关接口的数据模型类
 *
 */
public class PasswordModel {

  /**
   * 修改家长端登录密码
   * @param phoneNum 手机号
   * @param smsCode 短信验证码
   * @param newPassword 新密码
   * @return 修改结果
   */
  public static Observable<BaseEntity> modifyPassword2(String phoneNum, String smsCode,
      String newPassword) {
    // All three values go into the params as given, and none is checked for null or empty before
    // the request is built.
    final ModifyPasswordParams params = new ModifyPasswordParams();
    params.setPhoneNum(phoneNum);   //手机号
    params.setSmsCode(smsCode);   //验证码
    params.setNewPassword(newPassword);   //新密码
    return BeldeRenService.createService(BeldeRenAPI.class).modifyPassword(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
