/*
 * Searches schools either by keyword or by a single region id, and both methods ask for the first
 * page of 50 results. Each fills SearchSchoolParams and sends it through the same searchSchool
 * call, run on the IO scheduler and observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.SearchSchoolParams;

public class SchoolSearchModel {

    /**
     * 搜索学校查询
     *
     * @param keyWord 搜索关键字
     * @return 搜索学校实体
     */
    public static Observable<SearchSchoolEntity> searchSchoolByKeyword(String keyWord) {
        SearchSchoolParams params = new SearchSchoolParams();
        params.setKeyword(keyWord);
        // Only page 1 is requested, so matches beyond the first 50 are never fetched by this
        // method.
        params.setPageNum(1);
        params.setPageSize(50);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .searchSchool(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 通过县区Id或市Id或省Id查询学校
     *
     * @param provinceId      省Id
     * @param cityId          市Id
     * @param districtId      区县Id
     * @param searchSchoolType 查询学校的类型(1：省 ；2：市 ；3：区县)
     * @return 搜索学校实体
     */
    public static Observable<SearchSchoolEntity> searchSchoolByRegion(long provinceId, long cityId, long districtId, int searchSchoolType) {
        SearchSchoolParams params = new SearchSchoolParams();
        // Only the id named by the type is sent. For example, (11, 22, 33, 2) sets cityId to "22"
        // and ignores 11 and 33, while a type outside 1 to 3 sets no region and leaves only the
        // paging.
        if (1 == searchSchoolType) {
            params.setProvinceId(String.valueOf(provinceId));
        } else if (2 == searchSchoolType) {
            params.setCityId(String.valueOf(cityId));
        } else if (3 == searchSchoolType) {
            params.setDistrictId(String.valueOf(districtId));
        }
        params.setPageNum(1);
        params.setPageSize(50);
        return BeldeRenService.createService(BeldeRenAPI.class)
                .searchSchool(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
