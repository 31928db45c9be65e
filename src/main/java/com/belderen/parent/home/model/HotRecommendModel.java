/*
 * Fetches the hot recommendation list without request parameters and returns an Observable that
 * subscribes on the IO scheduler and delivers on the Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.model.entity.HotRecommendEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;

import java.util.List;

/**
 * 获取社区讨论区热门推荐数据
 *
 */
public class HotRecommendModel {

  /**
   * 获取热门推荐
   *
   */
  public static Observable<BaseEntity<List<HotRecommendEntity>>> fetchHotRecommend() {
    // Built with createParentCommunityService rather than the createService factory that the other
    // BeldeRenService callers here use.
    return BeldeRenService.createParentCommunityService(BeldeRenAPI.class).getHotRecommend()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
