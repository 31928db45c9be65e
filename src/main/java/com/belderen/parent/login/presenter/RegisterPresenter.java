/*
 * Sends a registration request and reports its outcome to the RegisterPresenter it was built with.
 * A success entity goes to onRegisterSuccess with its data, a failure entity to onRegisterFailed
 * with status and message, and a stream error to getRegisterInfo. Each subscription joins
 * disposables so onCancel can stop pending requests.
 */
package com.belderen.parent.login.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.belderen.parent.login.contract.RegisterContract;
import com.belderen.parent.login.model.RegisterModel;
import com.belderen.parent.login.model.entity.RegisterEntity;

public class RegisterPresenter implements RegisterContract.RegisterView {
    private final RegisterContract.RegisterPresenter view;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registers itself through onResult on every construction, so the presenter is wired before any
     * call reaches it.
     */
    public RegisterPresenter(RegisterContract.RegisterPresenter view) {
        this.view = view;
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // Once disposed, the CompositeDisposable disposes anything added later right away, so
        // requests started after onCancel are cancelled as they subscribe.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void submitRegister(String phoneNumber, String password, String smsSerialCode) {
        // The observer is raw, so each item is cast to RegisterEntity; any other type would throw
        // ClassCastException.
        RegisterModel.register2(phoneNumber, password, smsSerialCode).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                handleRegisterResult((RegisterEntity) o);
            }

            @Override
            public void onError(Throwable e) {
                view.getRegisterInfo();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            public void handleRegisterResult(RegisterEntity registerEntity) {
                if (registerEntity.isSuccess()) {
                    view.onRegisterSuccess(registerEntity.getData());
                } else {
                    view.onRegisterFailed(registerEntity.getStatus(), registerEntity.getMsg());
                }
            }
        });
    }
}
