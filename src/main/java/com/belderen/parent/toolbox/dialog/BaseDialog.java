/*
 * Gives dialog fragments two toast helpers that use the application's base context instead of the
 * fragment's own. A zero resource id, a null message or an empty message shows nothing.
 */
package com.belderen.parent.toolbox.dialog;

import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.belderen.client.library.util.AppInfo;
import com.belderen.parent.app.BelderenApp;

public class BaseDialog extends DialogFragment {

    protected void showMessage(int messageRes) {
        if (messageRes != 0) {
            showToast(BelderenApp.getInstance().getBaseContext().getResources().getString(messageRes));
        }
    }

    protected void showToast(String message) {
        if (message != null && !AppInfo.isEmpty(message)) {
            Toast.makeText(BelderenApp.getInstance().getBaseContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
