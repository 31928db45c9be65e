/*
 * Builds a banner request for one banner type and returns it as an Observable that subscribes on
 * the RxJava IO scheduler and delivers its BannersEntity on the Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.home.model.entity.BannersEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.TypeParams;

/**
 * 不同类型广告位Banners的数据模型类
 */
public class BannersModel {

  /**
   * 获取某类型头部广告
   *
   */
  public static Observable<BannersEntity> fetchHeadBanners(int type) {
    TypeParams params = new TypeParams();
    params.setType(type);
    // The type value goes to the service as given; no range or validity check happens before the
    // request.
    return BeldeRenService.createService(BeldeRenAPI.class).getHeadBanner(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

  }
}
