/*
 * Requests image code keys and sends SMS codes, each through an Rx model call whose outcome goes
 * to one of two callback targets. Each constructor sets exactly one target, view or codeView,
 * leaves the other null, and registers this object as its listener. onCodeSuccess reports only to
 * codeView and submitLogin only to view, so each must be called on an instance built with the
 * matching constructor or it throws NullPointerException. The SMS paths share one rule: a success
 * message goes to showMessage, a failure to onLoginFailed, a stream error to onViewReady.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.contract.AuthContract;
import com.belderen.parent.login.contract.AutoCodeContract;
import com.belderen.parent.login.model.AutoCodeKeyModel;
import com.belderen.parent.login.model.SmsCodeModel;
import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;

/**
 * 短信验证码
 */
public class SmsCodePresenter implements AuthContract.AuthCallback, AutoCodeContract.AutoCodeListener {
    private final AuthContract.AuthPresenter view;
    private final AutoCodeContract.AutoCodePresenter codeView;


    /**
     * For screens that send SMS codes through submitLogin; codeView stays null.
     */
    public SmsCodePresenter(AuthContract.AuthPresenter view) {
        this.view = view;
        this.codeView = null;
        this.view.setListener(this);
    }

    /**
     * For screens that fetch the image code key before the image code dialog opens.
     */
    public SmsCodePresenter(AutoCodeContract.AutoCodePresenter codeView) {
        this.view = null;
        this.codeView = codeView;
        this.codeView.setListener(this);
    }

    /**
     * Fetches a new image code key: the key goes to onAutoCodeKeyLoaded, a refusal to
     * onAutoCodeFailed, a network error to requestAutoCode.
     */
    @Override
    public void onCodeSuccess() {
        // Typed observer, so no cast is needed, unlike the raw observers in submitLogin.
        AutoCodeKeyModel.generateAutoCodeKey2().subscribe(new Observer<AutoCodeKeyEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AutoCodeKeyEntity entity) {
                if (entity.isSuccess()) {
                    codeView.onAutoCodeKeyLoaded(entity);
                } else {
                    codeView.onAutoCodeFailed(entity.getStatus(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                codeView.requestAutoCode();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCodeFailure() {
    }

    @Override
    public void onCodeComplete() {
    }

    @Override
    public void submitLogin(String phoneNumber, String identifyingCode, String identifyingCodeSign, int operateType) {
        // operateType picks the endpoint: 1 for the registration code, 3 for the password reset
        // code, 6 for a resent verification code. Any other value sends nothing and calls nothing
        // back.
        if (operateType == 1) { // 注册验证获取短信验证码
            SmsCodeModel.sendRegisterSmsCode(phoneNumber, identifyingCode, identifyingCodeSign).subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    // Raw observer, so the item is cast to BaseEntity.
                    handleResult((BaseEntity) o);
                }

                @Override
                public void onError(Throwable e) {
                    // A stream error reports only through onViewReady, without status or message.
                    view.onViewReady();
                }

                @Override
                public void onComplete() {

                }

                // The Disposable is discarded, so these sends cannot be disposed through this
                // class.
                @Override
                public void onSubscribe(Disposable d) {

                }

                public void handleResult(BaseEntity authEntity) {
                    if (authEntity.isSuccess()) {
                        view.showMessage(authEntity.getMsg());
                    } else {
                        view.onLoginFailed(authEntity.getStatus(), authEntity.getMsg());
                    }
                }
            });
        } else if (operateType == 3) { // 重置密码
            // Same outcome handling as the registration branch, against a different endpoint.
            SmsCodeModel.sendResetPasswordSmsCode(phoneNumber, identifyingCode, identifyingCodeSign).subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseEntity) o);
                }

                @Override
                public void onError(Throwable e) {
                    view.onViewReady();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                public void handleResult(BaseEntity authEntity) {
                    if (authEntity.isSuccess()) {
                        view.showMessage(authEntity.getMsg());
                    } else {
                        view.onLoginFailed(authEntity.getStatus(), authEntity.getMsg());
                    }
                }
            });
        } else if (operateType == 6) { // 重发验证码
            // Same handling again; the three branches differ only in the SmsCodeModel method they
            // call.
            SmsCodeModel.sendVerifySmsCode(phoneNumber, identifyingCode, identifyingCodeSign).subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    handleResult((BaseEntity) o);
                }

                @Override
                public void onError(Throwable e) {
                    view.onViewReady();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                public void handleResult(BaseEntity authEntity) {
                    if (authEntity.isSuccess()) {
                        view.showMessage(authEntity.getMsg());
                    } else {
                        view.onLoginFailed(authEntity.getStatus(), authEntity.getMsg());
                    }
                }
            });

        }
    }

    @Override
    public void onLoginSuccess() {

    }
}
