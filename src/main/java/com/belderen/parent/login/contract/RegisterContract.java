/*
 * Pairs a presenter that fetches register info and receives either the registered data entity or a
 * failure status and message with a view that submits student name, phone and verify code.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.login.model.entity.RegisterEntity;

public class RegisterContract {

    public interface RegisterPresenter extends ResultCallback<RegisterView> {

        void getRegisterInfo();

        void onRegisterSuccess(RegisterEntity.DataEntity result);

        void onRegisterFailed(int errorStatus, String errorMessage);
    }

    public interface RegisterView extends ActionCallback {

        void submitRegister(String studentName, String phone, String verifyCode);
    }
}
