package com.belderen.parent.login;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.AutoCodeKeyModel;
import com.belderen.parent.login.model.RegisterModel;
import com.belderen.parent.login.model.SmsCodeModel;
import com.belderen.server.StubServer;

/** Waits for the screens' results and answers the image code dialog with the code the server drew. */
final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Lays the list out and waits until it holds the given number of rows, the first with the given name. */
    static RecyclerView rows(FragmentActivity activity, int count, String first) {
        TestServer.waitUntil(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != count) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return list.getChildCount() > 0 && name(list, 0).equals(first);
        });
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /** The text of a row's name. */
    static String name(RecyclerView list, int row) {
        return ((android.widget.TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Waits for the image code dialog, types the server's code into it and taps OK; returns the dialog. */
    static DialogFragment answerImageCode(FragmentActivity activity, StubServer server) {
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") != null);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("imageCode");
        Dialog dialog = fragment.getDialog();
        String code = server.imageCode(fragment.getArguments().getString("image_code_md5"));
        ((EditText) dialog.findViewById(R.id.et_image_code)).setText(code);
        dialog.findViewById(R.id.btn_ok).performClick();
        return fragment;
    }

    /** Registers an account through the app's models as the register screen does; returns its login token. */
    static String registerAccount(StubServer server, String phone, String password) {
        String key = TestServer.await(AutoCodeKeyModel.generateAutoCodeKey2()).getData().getCodeKey();
        TestServer.await(SmsCodeModel.sendRegisterSmsCode(phone, server.imageCode(key), key));
        return TestServer.await(RegisterModel.register2(phone, server.lastSmsCode(phone), password)).getData().getToken();
    }
}
