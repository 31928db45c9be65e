/*
 * Checks the forgotten-password screen against the stub server. A typed phone and a tap on the SMS
 * button bring up an image-code dialog, and only a right image code gets the server to send an SMS
 * code. The first test resets the password with that code and checks the change by logging in
 * through LoginModel. The second types a wrong image code and expects the dialog and the SMS
 * button to stay usable.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.activity.ForgetPasswordActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetWithSmsCodeThenLogInWithTheNewPassword() {
        StubServer server = TestServer.get();
        String phone = "13800000002";
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_sms_code).performClick();
        // The helper reads the code the stub drew for the dialog's key and submits it, which sets
        // off the SMS.
        LoginTestSupport.answerImageCode(activity, server);
        // The stub records the last SMS code per phone; once one is there, the send has gone
        // through.
        TestServer.waitUntil(() -> server.lastSmsCode(phone) != null);
        // The dialog tells of the sent code and the button counts down.
        TestServer.waitUntil(() -> !activity.findViewById(R.id.tv_get_sms_code).isEnabled());

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(server.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("newpass99");
        activity.findViewById(R.id.btn_ok).performClick();
        // The screen finishes itself after a successful change, so waiting on isFinishing lets the
        // reset request complete first.
        TestServer.waitUntil(activity::isFinishing);

        assertEquals("The password has been changed", ShadowToast.getTextOfLatestToast());
        // Logging in through the model checks the server side directly: the new password works and
        // the earlier one no longer does.
        assertTrue(TestServer.await(LoginModel.passwordLogin2(phone, "newpass99")).isSuccess());
        assertFalse(TestServer.await(LoginModel.passwordLogin2(phone, "pass5678")).isSuccess());
    }

    @Test
    public void wrongImageCodeKeepsTheDialogOpenWithTheServersMessage() {
        StubServer server = TestServer.get();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        activity.findViewById(R.id.tv_get_sms_code).performClick();
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("imageCode");
        // The stub is asked for the right code for the dialog's key so the test can type one that
        // differs: "1111" if the right code is "0000", otherwise "0000".
        String right = server.imageCode(dialog.getArguments().getString("image_code_md5"));
        ((EditText) dialog.getDialog().findViewById(R.id.et_image_code)).setText(right.equals("0000") ? "1111" : "0000");
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();

        TestServer.waitUntil(() -> "The image code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.getDialog().isShowing());
        // A wrong code clears the field for another try. The SMS button stays enabled because no
        // code was sent, so no countdown started.
        assertEquals("", ((EditText) dialog.getDialog().findViewById(R.id.et_image_code)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_get_sms_code).isEnabled());
    }
}
