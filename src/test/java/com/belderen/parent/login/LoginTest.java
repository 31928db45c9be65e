/*
 * Tests the login screen against the stub server. logIn types a phone and a password, taps the
 * button and advances the main looper by 300 ms so the delayed login runs. A right password stores
 * the session and opens HomeActivity, and an account with no child goes on to binding with its
 * phone. A wrong password shows the server's message, and a password of spaces is refused before
 * any request.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.BindAccountActivity;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Built fresh before each test, after the stub server is in place.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        // The returned server is not kept; the call only makes sure the stub is in place before
        // the activity is built.
        TestServer.get();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types phone and password and taps login, which runs 300 ms later. */
    private void logIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // Robolectric's main looper does not advance on its own, so without this the 300 ms delay
        // never passes and no login is sent.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensHome() {
        logIn("13800000001", "abc12345");
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(UserSessionManager.getInstance().getUserInfo().isLoggedIn());
        // 501 is the student the test expects for this phone's account.
        assertEquals(501L, UserSessionManager.getInstance().getUserInfo().getStudentId());
    }

    @Test
    public void accountWithoutAChildGoesOnToBinding() {
        // An account registered through the models has no child bound yet.
        LoginTestSupport.registerAccount(TestServer.get(), "13900000041", "secret77");
        logIn("13900000041", "secret77");
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000041", next.getStringExtra("extra_phone_number"));
        // Unlike a full login, going on to binding leaves the login screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        logIn("13800000001", "wrong-pass");
        TestServer.waitUntil(() -> "The password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blankPasswordIsRefusedWithoutARequest() {
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        // With a phone and no password, the button starts out disabled.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        // Spaces enable the button, and the check on tapping refuses them.
        logIn("13800000001", "   ");
        // The refusal shows the password hint as a toast, and no screen is started.
        assertEquals(activity.getString(R.string.hint_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
