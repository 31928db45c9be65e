/*
 * Builds a bill-list request for one page and returns it as an Observable. The upstream
 * subscription runs on the RxJava IO scheduler, and results arrive on the Android main thread.
 */
package com.belderen.parent.eResource.model;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.eResource.model.entity.BillEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.PageParams;

public class BillModel {

    /**
     * 获取账单列表，每页10条。
     *
     * @param pageNum 页号。
     */
    public static Observable<BaseEntity<BillEntity>> loadBillPage(int pageNum) {
        PageParams params = new PageParams();
        params.setPageNum(pageNum);
        // The page size is fixed here. pageNum is passed through unchecked, so a zero or negative
        // page reaches the server as given.
        params.setPageSize(10);

        return BeldeRenService.createService(BeldeRenAPI.class)
                .getBill(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
