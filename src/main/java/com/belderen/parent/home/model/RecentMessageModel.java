/*
 * Requests the most recent message and returns the BaseEntity-wrapped result as an Observable that
 * subscribes on the IO scheduler and is observed on the Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.model.entity.RecentMessageEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.RecentMessageParams;

/**
 * 最近一条消息的数据模型类
 *
 */
public class RecentMessageModel {

  /**
   * 获取最近一条消息
   *
   */
  public static Observable<BaseEntity<RecentMessageEntity>> fetchRecentMessage() {
    RecentMessageParams params = new RecentMessageParams();
    // The count is fixed at 1 and the declared payload is a single RecentMessageEntity, not a
    // list, so callers cannot ask for more messages through this method.
    params.setCount(1);
    return BeldeRenService.createService(BeldeRenAPI.class).getRecentMessage(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
