/*
 * Fetches the current user's info and the subject list, both with empty base params. Each runs on
 * the IO scheduler and its result is observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BaseParams;

import java.util.List;

public class UserModel {
    /**
     * 获取用户信息
     */
    public static Observable<UserInfoEntity> getUserInfo() {
        // No login token is set here, unlike in StudentModel and CollegeEntranceModel, so
        // BaseParams is sent with its defaults.
        BaseParams params = new BaseParams();
        return BeldeRenService.createService(BeldeRenAPI.class)
                .fetchUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取学科列表
     */
    public static Observable<BaseEntity<List<SubjectInfoEntity>>> getSubjectList() {
        // The subject list comes wrapped in a BaseEntity, while user info is returned as its own
        // entity type.
        BaseParams params = new BaseParams();
        return BeldeRenService.createService(BeldeRenAPI.class)
                .getSubjectInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
