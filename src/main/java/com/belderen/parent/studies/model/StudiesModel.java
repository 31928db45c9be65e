/*
 * Builds the child study report request and returns it as an Observable. The request runs on the
 * IO scheduler and delivers to the Android main thread, so subscribers such as
 * StudiesPresenterImpl can update views directly in onNext and onError.
 */
package com.belderen.parent.studies.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.HtReportAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.MemberParams;
import com.belderen.parent.studies.model.entity.StudiesDataEntity;

public class StudiesModel {

    /**
     * 获取儿女学习报告数据
     */
    public static Observable<BaseEntity<StudiesDataEntity>> fetchStudiesReport(boolean last) {
        HtReportAPI htReportAPI = BeldeRenService.createEvaluateService(HtReportAPI.class);
        // The caller's last flag is the only value set on MemberParams here, through setMember,
        // and its return value goes straight into calculateReport.
        return htReportAPI.calculateReport(new MemberParams().setMember(last))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
