/*
 * Builds the pre-calculation report request through the shared evaluation service. It returns the
 * request as an Observable whose network work runs on the IO scheduler and whose results arrive on
 * the Android main thread.
 */
package com.belderen.parent.studies.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.rest.HtReportAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

public class PreCalculateModel {

    public static Observable<BaseEntity> fetchPreCalculate() {
        HtReportAPI htReportAPI = BeldeRenService.createEvaluateService(HtReportAPI.class);

        // Sends a fresh BaseParams with nothing set on it here. The request runs when a caller
        // subscribes, as PreCalculatePresenterImpl does.
        return htReportAPI.preCalculateReport(new BaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
