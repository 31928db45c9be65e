/*
 * Sends a forgotten-password reset (phone number, SMS code, new password) through
 * ForgetPasswordModel and reports the result to the object it was built with. The constructor
 * hands itself to that object through onResult. Each request's Disposable goes into one shared
 * CompositeDisposable, and onCancel clears it so pending answers stop reaching the view.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.login.contract.AccountContract;
import com.belderen.parent.login.model.ForgetPasswordModel;

/**
 * 忘记密码: resets the password with the SMS code.
 */
public class PasswordPresenter implements AccountContract.AccountView {
    private final AccountContract.AccountPresenter view;
    /**
     * This holds the handle of every submitAccount request. clear() is used rather than dispose()
     * because it keeps the container usable for later submits.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PasswordPresenter(AccountContract.AccountPresenter view) {
        this.view = view;
        // This passes this before the constructor returns. disposables is already set by then,
        // because field initializers run before the constructor body.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        disposables.clear();
    }

    /**
     * Success shows the server's message, a refusal goes to onAccountError, a network error to
     * loadAccount.
     */
    @Override
    public void submitAccount(String phoneNumber, String smsCode, String password) {
        ForgetPasswordModel.forgetPassword2(phoneNumber, smsCode, password).subscribe(new Observer<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The handle is kept so onCancel can stop this request. Without it, the callbacks
                // below would still fire after a cancel.
                disposables.add(d);
            }

            @Override
            public void onNext(BaseEntity entity) {
                if (entity.isSuccess()) {
                    view.showMessage(entity.getMsg());
                } else {
                    view.onAccountError(entity.getStatus(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.loadAccount();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
