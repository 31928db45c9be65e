/*
 * Declares the account contract: a presenter that loads an account, receives failures as status
 * and message, and shows messages, paired with a view that submits name, account and password.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;

public class AccountContract {

    public interface AccountPresenter extends ResultCallback<AccountView> {

        void loadAccount();

        void onAccountError(int errorStatus, String errorMessage);

        void showMessage(String message);
    }

    public interface AccountView extends ActionCallback {

        void submitAccount(String name, String account, String password);
    }
}
