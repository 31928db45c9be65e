/*
 * Fetches promotion information for one school id and returns an Observable that subscribes on the
 * IO scheduler and delivers a PromotionInfoEntity on the Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.client.library.http.RetrofitClient;
import com.belderen.parent.home.model.entity.PromotionInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.params.SchoolIdParams;

/**
 * 获取推广信息
 *
 */
public class PromotionModel {

  /**
   * 获取学校的推广信息
   *
   */
  public static Observable<PromotionInfoEntity> fetchPromotionInfo(final long schoolId) {
    final SchoolIdParams params = new SchoolIdParams();
    params.setSchoolId(schoolId);
    // The service comes from RetrofitClient.createPlatformService, the same factory VipOrderModel
    // uses, not from BeldeRenService.
    return RetrofitClient.createPlatformService(BeldeRenAPI.class).getPromotionInfo(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

  }

}
