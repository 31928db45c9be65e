/*
 * Issues the two network calls behind the wrong-question export screen and hands back RxJava
 * Observables. fetchErrorExport fills an ErrorExportParams with filter values, and
 * fetchErrorExportTime sends an empty BaseParams. Each call gets a new service proxy from
 * BeldeRenService.createService, does its work on the IO scheduler and delivers results on the
 * Android main thread.
 */
package com.belderen.parent.error.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.error.model.entity.ErrorExportEntity;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;
import com.belderen.parent.rest.params.ErrorExportParams;

/**
 * 错题导出相关API调用
 */
public class ErrorExportApi {

    /**
     * 获取错题导出信息
     *
     * @param studentId 学生Id
     * @param subject   科目code
     * @param type      题型
     * @return 返回错题导出信息
     */
    public static Observable<ErrorExportEntity> fetchErrorExport(long studentId, int subject, int
            type, long beginDate, long endDate) {
        // Only filter fields are set here. Unlike ErrorExerciseApi.fetchErrorExercise, no page
        // number, page size or image size goes out.
        ErrorExportParams params = new ErrorExportParams();
        params.setStudentId(studentId);
        params.setSubject(subject);
        params.setType(type);
        // beginDate and endDate are passed through unchanged. This method does not check their
        // order or their units.
        params.setBeginDate(beginDate);
        params.setEndDate(endDate);
        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets
        // subscribers update views directly in onNext and onError.
        return BeldeRenService.createService(BeldeRenAPI.class).getErrorExport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取错题导出时间选择配置
     *
     * @return 返回错题导出时间信息
     */
    public static Observable<ErrorExportTimeEntity> fetchErrorExportTime() {
        // No field is set on this BaseParams, so the request carries only what BaseParams itself
        // supplies.
        BaseParams params = new BaseParams();
        return BeldeRenService.createService(BeldeRenAPI.class).getErrorExportTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
