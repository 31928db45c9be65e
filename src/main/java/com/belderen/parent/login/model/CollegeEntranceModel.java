/*
 * Fetches the list of college entrance exam years for a logged-in user. The request runs on the IO
 * scheduler and its result is observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

public class CollegeEntranceModel {

    /**
     * 获取高考的年份列表
     *
     * @param loginToken 登录令牌
     */
    public static Observable<BaseEntity<CollegeEntranceExamYearInfoEntity>> fetchCollegeEntranceExamYears(String loginToken) {
        BaseParams params = new BaseParams();
        // The login token is the only field set, assigned directly as a public field of
        // BaseParams.
        params.loginToken = loginToken;
        return BeldeRenService.createService(BeldeRenAPI.class)
                .fetchCollegeEntranceExamYearList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
