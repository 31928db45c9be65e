/*
 * Binds a parent account to a student, and looks students up either by exam number or by school,
 * year, class and name. Every request carries the caller's login token, set directly on the params
 * object. Each runs on the IO scheduler with its result observed on the Android main thread.
 */
package com.belderen.parent.login.model;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.BindAccountParams;
import com.belderen.parent.rest.params.SearchStudentByConditionParams;
import com.belderen.parent.rest.params.SearchStudentByNumParams;

import java.util.List;

/**
 * Student lookup and binding requests. Each method fills a params object and calls a newly created
 * BeldeRenAPI service.
 */
public class StudentModel {

    /**
     * 选定一个学生与家长绑定
     *
     * @param yourSelfStudentId 家长自己的孩子
     * @return 用户信息实体
     */
    public static Observable<UserInfoEntity> bindAccount2(long yourSelfStudentId, String loginToken){
        // A new params object is built per call, so requests never share a token or a student id.
        BindAccountParams params = new BindAccountParams();
        params.setStudentId(yourSelfStudentId);
        // The token is a public field on the params, not set through a setter as the student id
        // is.
        params.loginToken = loginToken;
        return BeldeRenService.createService(BeldeRenAPI.class)
                .bindAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 通过考号查询学生信息
     *
     * @param userCode 学号
     * @return 搜索学生信息实体
     */
    public static Observable<BaseEntity<SearchStudentInfoEntity>> searchStudentByNum2(long schoolId, String userCode, String loginToken) {
        // Both schoolId and userCode are sent, and the result wraps a single student, unlike the
        // list returned by searchStudentByCondition2.
        SearchStudentByNumParams params = new SearchStudentByNumParams();
        params.setSchoolId(schoolId);
        params.setUserCode(userCode);
        params.loginToken = loginToken;
        return BeldeRenService.createService(BeldeRenAPI.class)
                .searchStudentByNum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询学生信息列表
     *
     * @param schoolId 学校Id
     * @param year     年级
     * @param classId  班级Id
     * @param realName 具体的姓名
     * @return 搜索学生信息实体列表
     */
    public static Observable<BaseEntity<List<SearchStudentInfoEntity>>> searchStudentByCondition2(long schoolId, int year, int classId, String realName, String loginToken) {
        // Nothing here skips a filter, so a zero classId or an empty realName is still set on the
        // params.
        SearchStudentByConditionParams params = new SearchStudentByConditionParams();
        params.setSchoolId(schoolId);
        params.setYear(year);
        params.setClassId(classId);
        params.setRealName(realName);
        params.loginToken = loginToken;
        return BeldeRenService.createService(BeldeRenAPI.class)
                .searchStudentByCondition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
