/*
 * Checks where SplashActivity sends the user. Without the required permissions it opens
 * PermissionsActivity within a second, and a denied result closes the splash. With the permissions
 * granted, next() lets three seconds of main-looper time pass and returns the screen started. That
 * screen is the guide when the stored version is 0, otherwise login or home depending on whether a
 * session is stored.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.login.activity.SplashActivity;
import com.belderen.parent.login.activity.UserGuideActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.permissions.PermissionsActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.parent.toolbox.util.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestServer.get();
    }

    private static void grantPermissions() {
        // Granting every permission in AppConstants.requiredPermissions keeps the splash from
        // opening PermissionsActivity.
        shadowOf((Application) RuntimeEnvironment.application).grantPermissions(AppConstants.requiredPermissions);
    }

    /** Starts the splash and lets its animation run out; returns the screen it opened. */
    private static String next() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Looper time only moves when the test advances it; three seconds is the time allowed for
        // the splash before it must have opened the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void missingPermissionsAreAskedForAndARefusalCloses() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No permissions are granted in this test, so the first screen started is the permission
        // request.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), request.getComponent().getClassName());

        // receiveResult hands the denied code back to the splash as if PermissionsActivity had
        // returned it.
        shadowOf(activity).receiveResult(request, PermissionsActivity.PERMISSIONS_DENIED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartShowsTheGuide() {
        grantPermissions();
        // A stored version of 0 counts as a first start, so the guide is shown.
        AppPrefs.getInstance().setVersion(0);
        assertEquals(UserGuideActivity.class.getName(), next());
    }

    @Test
    public void storedSessionGoesHomeAndNoneToLogin() {
        grantPermissions();
        // Storing the app's own version code marks the guide as seen, so only the session decides
        // between login and home.
        AppPrefs.getInstance().setVersion(CommonUtils.getVersionCode(RuntimeEnvironment.application));
        // logout makes sure no session is stored for the first check.
        UserSessionManager.getInstance().getUserInfo().logout();
        assertEquals(LoginActivity.class.getName(), next());

        // A real login through the model gives the user info that saveUserInfo stores as the
        // session; next() then builds a new splash that sees it.
        CommonUtils.saveUserInfo(TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345")).getData());
        assertEquals(HomeActivity.class.getName(), next());
    }
}
