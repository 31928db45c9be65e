/*
 * Sends push broadcasts to the app as the push SDK would and checks what PushReceiver does with
 * them. The SDK's client id is stored and bound on the stub server. Homework and customer-service
 * messages raise notifications whose tap opens a screen. A logged-out parent still gets the unread
 * count but no notification. setUp logs out and clears AppPrefs, so no session, client id or
 * unread count carries over between tests. push delivers a JSON payload and tap fires a
 * notification's content intent; both idle the main looper so the work runs before the asserts.
 */
package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.statistics.MeiqiaActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.server.StubServer;
import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

/** Getui's broadcasts reach PushReceiver: the client id is bound on the server, messages show notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * Every push broadcast uses this action, so PushReceiver only sees them if it is registered
     * for it.
     */
    private static final String GETUI_ACTION = "com.igexin.sdk.action.YOUR_PUSH_APP_ID";

    private StubServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Logged out, as the settings screen leaves it.
        UserSessionManager.getInstance().getUserInfo().logout();
        AppPrefs.getInstance().clearAll();
    }

    private void logIn() {
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345"));
        // Unlike the other login helpers, this one asserts no success; a failed login would
        // surface later as a missing notification or binding.
        CommonUtils.saveUserInfo(user.getData());
    }

    private void push(String json) {
        Intent intent = new Intent(GETUI_ACTION);
        intent.putExtra("action", 10001);
        // The JSON goes in as UTF-8 bytes, not as a string extra.
        intent.putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the notification and returns the screen it starts. */
    private String tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        // The started screen is read from the application's shadow, where the notification's
        // intent is recorded.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void clientIdIsBoundOnTheServer() {
        logIn();
        // As the home screen does on start: the push SDK hands over the client id.
        PushManager.getInstance().initialize(app);
        ShadowLooper.idleMainLooper();
        // Polls for up to ten seconds because the id reaches AppPrefs asynchronously; the next
        // line then compares the stored id with the one the server holds for the logged-in phone
        // number.
        StatisticsUploadTest.awaitTrue("client id bound", () -> !TextUtils.isEmpty(AppPrefs.getInstance().getPushMsgClientId()));
        assertEquals(AppPrefs.getInstance().getPushMsgClientId(), server.pushClientId("13800000001"));
    }

    @Test
    public void homeworkMessageShowsANotificationThatOpensHome() throws Exception {
        logIn();
        push("{\"businessCode\":\"2000015\",\"businessMessage\":\"New maths homework\"}");

        // Homework messages are expected under notification id 10003 and customer-service replies
        // under 10004, as the later tests also check.
        Notification notification = shadowOf(notifications).getNotification(10003);
        assertEquals("New maths homework", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HomeActivity.class.getName(), tap(notification));
    }

    @Test
    public void customerServiceReplyCountsAsUnreadAndOpensTheConversation() throws Exception {
        logIn();
        // Read first so the check is relative to whatever count is already stored.
        int unread = AppPrefs.getInstance().getMeiqiaUnreadCount();
        push("{\"businessCode\":\"3000000\"}");

        assertEquals(unread + 1, AppPrefs.getInstance().getMeiqiaUnreadCount());
        assertEquals(MeiqiaActivity.class.getName(), tap(shadowOf(notifications).getNotification(10004)));
    }

    @Test
    public void loggedOutParentsGetNoNotification() {
        // Pinned to 0 so the single reply pushed below must yield exactly 1.
        AppPrefs.getInstance().setMeiqiaUnreadCount(0);
        push("{\"businessCode\":\"2000016\",\"businessMessage\":\"Exam scores are out\"}");
        push("{\"businessCode\":\"3000000\"}");

        assertNull(shadowOf(notifications).getNotification(10003));
        assertNull(shadowOf(notifications).getNotification(10004));
        // The customer service reply still counts as unread.
        assertEquals(1, AppPrefs.getInstance().getMeiqiaUnreadCount());
    }
}
