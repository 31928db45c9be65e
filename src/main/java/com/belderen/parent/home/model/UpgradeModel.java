/*
 * Asks the server for the latest app version by sending only base parameters, and returns an
 * Observable of UpgradeEntity that subscribes on the IO scheduler and delivers on the Android main
 * thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

public class UpgradeModel {

  /**
   * 检查是否有新版apk
   *
   */
  public static Observable<UpgradeEntity> checkLastVersion() {
    // No field of the params is set here.
    BaseParams params = new BaseParams();
    return BeldeRenService.createService(BeldeRenAPI.class).fetchLastVersion(params).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
