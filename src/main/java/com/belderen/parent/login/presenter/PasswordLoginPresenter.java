/*
 * Sends the phone and password through LoginModel and sorts the answer into three outcomes for the
 * view. The presenter registers itself with view.onResult on construction. Pending logins are
 * tracked so that onCancel can drop their responses.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.login.contract.VerifyContract;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 密码登录: an account with a bound student stores its session and goes home; one without goes
 * on to binding with its token.
 */
public class PasswordLoginPresenter implements VerifyContract.VerifyView {
    private final VerifyContract.VerifyPresenter view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PasswordLoginPresenter(VerifyContract.VerifyPresenter view) {
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    @Override
    public void showVerifyOutcome(String phone, String password) {
        LoginModel.passwordLogin2(phone, password).subscribe(new Observer<UserInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(UserInfoEntity entity) {
                // Failure is tested first. On success, getData is read without a null check, so a
                // successful response must carry data.
                if (!entity.isSuccess()) {
                    view.onRequestFailed(entity.getStatus(), entity.getMsg());
                } else if (entity.getData().getStudentInfo() == null) {
                    // Nothing is saved on this path; only the token moves on to the binding step.
                    view.onVerifyCodeSent(entity.getData().getToken());
                } else {
                    // Saved before showMessage, so whatever the view does next already sees the
                    // stored session.
                    CommonUtils.saveUserInfo(entity.getData());
                    view.showMessage(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped; the view's sendVerifyCode is the only signal of a
                // network error.
                view.sendVerifyCode();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
