/*
 * Fetches the districts of one geography type under a parent district, running the call on the IO
 * scheduler and delivering it on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.login.model.entity.DistrictListEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.DistrictListParams;

public class DistrictModel {

    /**
     * 获取地区列表
     *
     * @param type     地区类型
     * @param parentId 上层地区Id
     */
    public static Observable<DistrictListEntity> getDistricts(int type, long parentId) {
        DistrictListParams params = new DistrictListParams();
        params.setGeographyType(type);
        // Type and parentId are passed through without any checks here, so a zero or negative id
        // is sent as given.
        params.setParentId(parentId);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .getDistrictList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
