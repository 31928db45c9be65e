/*
 * Pairs a login presenter, told when its view is ready and when login fails, with a callback that
 * submits credentials and hears of success; setListener links the two.
 */
package com.belderen.parent.login.contract;

public class AuthContract {

    public interface AuthPresenter {

        void onViewReady();

        void onLoginFailed(int errorStatus, String errorMessage);

        void showMessage(String message);

        void setListener(AuthCallback mAuthCallback);
    }

    public interface AuthCallback {

        void submitLogin(String account, String password, String key, int type);

        void onLoginSuccess();
    }

}
