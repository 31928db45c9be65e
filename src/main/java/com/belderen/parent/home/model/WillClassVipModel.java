/*
 * Fetches the main WillClassVip information for one student id and returns a BaseEntity-wrapped
 * WillClassVIPEntity as an Observable that subscribes on the IO scheduler and delivers on the
 * Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.StudentIdParams;

/**
 * 会诊班VIP信息的数据模型类
 *
 */
public class WillClassVipModel {

  /**
   * 获取学生的会诊班VIP主信息
   *
   */
  public static Observable<BaseEntity<WillClassVIPEntity>> fetchWillClassVip(
      long studentId) {
    StudentIdParams params = new StudentIdParams();
    params.setStudentId(studentId);
    // The result stays wrapped in BaseEntity, and this method does not check its success flag.
    return BeldeRenService.createService(BeldeRenAPI.class).getWillClassVipInfo(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

}
