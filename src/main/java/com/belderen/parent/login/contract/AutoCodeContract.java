/*
 * Pairs a presenter that requests an auto code and receives either the loaded key entity or a
 * failure status and message with a listener told of success, failure and completion.
 */
package com.belderen.parent.login.contract;

import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;

public class AutoCodeContract {

    public interface AutoCodePresenter {

        void requestAutoCode();

        void onAutoCodeKeyLoaded(AutoCodeKeyEntity result);

        void onAutoCodeFailed(int errorStatus, String errorMessage);

        void setListener(AutoCodeListener mCodeListener);
    }

    public interface AutoCodeListener {

        void onCodeSuccess();

        void onCodeFailure();

        void onCodeComplete();
    }
}
