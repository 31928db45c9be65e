/*
 * Requests the purchased wrong-question books for one student by wrapping the student id in a
 * params object, and returns an Observable that subscribes on the IO scheduler and delivers on the
 * Android main thread.
 */
package com.belderen.parent.home.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.StudentIdParams;

import java.util.List;

/**
 * 获取已购错题本
 *
 */
public class EwrongBookModel {

  /**
   * 获取已购错题本
   *
   */
  public static Observable<BaseEntity<List<EwrongBookListEntity>>> fetchBoughtEwrongBooks(long studentId) {
    StudentIdParams params = new StudentIdParams();
    params.setStudentId(studentId);
    // The emitted value is the BaseEntity envelope around the list, not the list itself.
    return BeldeRenService.createService(BeldeRenAPI.class).getBoughtEwrongBookList(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
