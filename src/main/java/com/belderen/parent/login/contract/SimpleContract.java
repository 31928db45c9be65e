/*
 * Holds a confirm-or-cancel callback and an empty callback with no methods.
 */
package com.belderen.parent.login.contract;

public class SimpleContract {

    public interface SimpleCallback {

        void onConfirm();

        void onCancel();
    }

    public interface EmptyCallback {
    }
}
