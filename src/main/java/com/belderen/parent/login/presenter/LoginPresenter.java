/*
 * Holds no state. Each call starts a request through UserModel, and when the result is accepted it
 * is written into the session without notifying any view.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.functions.Consumer;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.contract.SimpleContract;
import com.belderen.parent.login.model.UserModel;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.List;

/**
 * Keeps the stored session up to date: onConfirm refreshes the user info, onCancel the subject
 * list. Failures leave the stored values as they are.
 */
public class LoginPresenter implements SimpleContract.SimpleCallback {

    @Override
    public void onConfirm() {
        refreshUserInfo();
    }

    @Override
    public void onCancel() {
        // The Disposable is not kept, so this request cannot be cancelled and runs until it
        // answers.
        UserModel.getSubjectList().subscribe(new Consumer<BaseEntity<List<SubjectInfoEntity>>>() {
            @Override
            public void accept(BaseEntity<List<SubjectInfoEntity>> entity) {
                if (entity.isSuccess() && entity.getData() != null) {
                    // Mutates the cached user info before saving it, so
                    // UserSessionManager.getInstance().getUserInfo() must not be null here.
                    UserSessionManager.getInstance().getUserInfo().setSubjects(entity.getData());
                    // Saved after setSubjects so that the cache holds the new list.
                    UserSessionManager.saveUserInfoToCache();
                }
            }
        }, new Consumer<Throwable>() {
            // An error consumer is supplied so that RxJava does not route a failure to its global
            // handler as an OnErrorNotImplementedException.
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    /**
     * Public so that callers can refresh without going through the onConfirm callback.
     */
    public void refreshUserInfo() {
        UserModel.getUserInfo().subscribe(new Consumer<UserInfoEntity>() {
            @Override
            public void accept(UserInfoEntity entity) {
                if (entity.isSuccess()) {
                    CommonUtils.saveUserInfo(entity.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }
}
