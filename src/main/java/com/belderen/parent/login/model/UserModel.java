package com.belderen.parent.login.model;

import a.a.y;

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
    public static y<UserInfoEntity> getUserInfo() {
        // The params stay empty. No loginToken is set here, unlike the requests that take one as
        // an argument.
        BaseParams params = new BaseParams();
        return BeldeRenService.createService(BeldeRenAPI.class)
                .fetchUserInfo(params)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a.a.a.b.a_2.a());
    }

    /**
     * 获取学科列表
     */
    public static y<BaseEntity<List<SubjectInfoEntity>>> getSubjectList() {
        // Same empty params as getUserInfo, sent to a different endpoint.
        BaseParams params = new BaseParams();
        return BeldeRenService.createService(BeldeRenAPI.class)
                .getSubjectInfo(params)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a.a.a.b.a_2.a());
    }
}
