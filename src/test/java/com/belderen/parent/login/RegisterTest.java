/*
 * Runs the register screen against the stub server. The main path gets an SMS code through the
 * image-code dialog and registers with it. It must then open BindAccountActivity with a token and
 * the phone. The other test types a password that is too short and expects a toast and no account
 * on the server.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.activity.BindAccountActivity;
import com.belderen.parent.login.activity.RegisterActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @Test
    public void registerWithSmsCodeThenGoOnToBinding() {
        String phone = "13900000011";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_sms_code).performClick();
        LoginTestSupport.answerImageCode(activity, server);
        // The stub keeps the last SMS code per phone once the image code is accepted; seeing one
        // means the send went through.
        TestServer.waitUntil(() -> server.lastSmsCode(phone) != null);

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(server.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("secret77");
        // Registering uses the code the stub sent, so the server accepts it.
        activity.findViewById(R.id.btn_register).performClick();
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), next.getComponent().getClassName());
        // The binding screen needs the new account's token, so it must be passed on with the
        // phone.
        assertNotNull(next.getStringExtra("extra_token"));
        assertEquals(phone, next.getStringExtra("extra_phone_number"));
        // The new account logs in with its password; no student is bound yet.
        assertEquals(null, TestServer.await(LoginModel.passwordLogin2(phone, "secret77")).getData().getStudentInfo());
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000012");
        ((EditText) activity.findViewById(R.id.et_sms_code)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("abc");
        activity.findViewById(R.id.btn_register).performClick();

        assertEquals(activity.getString(R.string.error_password_length), ShadowToast.getTextOfLatestToast());
        // A failed login for this phone shows that no account was made with that password.
        assertFalse(TestServer.await(LoginModel.passwordLogin2("13900000012", "abc")).isSuccess());
    }
}
