/*
 * Pairs a presenter that sends a verify code and receives either an account id or a failure status
 * and message with a view that shows the outcome for a phone and account id.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;

public class VerifyContract {

    public interface VerifyPresenter extends ResultCallback<VerifyView> {

        void sendVerifyCode();

        void onVerifyCodeSent(String accountId);

        void onRequestFailed(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface VerifyView extends ActionCallback {

        void showVerifyOutcome(String phone, String accountId);
    }
}
