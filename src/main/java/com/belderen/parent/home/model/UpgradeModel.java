package com.belderen.parent.home.model;

import a.a.y;

import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

/**
 * Checks whether a newer apk version is available.
 */
public class UpgradeModel {

  /**
   * 检查是否有新版apk
   *
   */
  public static y<UpgradeEntity> checkLastVersion() {
    // No fields are set on this request, so the version check carries only what a new BaseParams
    // holds.
    BaseParams params = new BaseParams();
    return BeldeRenService.createService(BeldeRenAPI.class).fetchLastVersion(params).subscribeOn(a.a.m.a_2.b())
        .observeOn(a.a.a.b.a_2.a());
  }
}
