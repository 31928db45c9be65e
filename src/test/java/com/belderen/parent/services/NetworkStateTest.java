/*
 * Checks that connectivity broadcasts reach an open screen's onNetworkStatus and update
 * NetworkStateReceiver's static state. The Screen subclass records each event it receives.
 * networkChangesTo sets the shadow ConnectivityManager's active network, sends CONNECTIVITY_ACTION
 * and idles the main looper so the broadcast is handled before the test asserts. After the screen
 * is destroyed, a further change must leave its record unchanged.
 */
package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belderen.client.library.network.ActivityEvents.ActivityEvent;
import com.belderen.client.library.network.NetworkStateReceiver;
import com.belderen.parent.home.ui.activity.StudentInfoActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The system's connectivity broadcast reaches the open screens' onNetworkStatus. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    /** A real screen that notes what its onNetworkStatus receives. */
    public static class Screen extends StudentInfoActivity {
        /**
         * Kept in arrival order, so the list assertions also check the order and that each change
         * arrives once.
         */
        final List<ActivityEvent> received = new ArrayList<>();

        @Override
        protected void onNetworkStatus(ActivityEvent event) {
            // Only records the event, without calling the screen's own handling.
            received.add(event);
        }
    }

    private void networkChangesTo(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        // Passing null leaves no active network, which the receiver reports as not connected with
        // event NONE.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void connectivityChangesReachTheOpenScreenUntilItCloses() {
        CommonUtils.saveUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"studentInfo\":{\"realName\":\"Li Lei\"}}",
                UserInfoEntity.DataEntity.class));
        // setup runs create, start and resume, so the screen is open before the first broadcast.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();

        networkChangesTo(null);
        assertFalse(NetworkStateReceiver.isConnected());
        // One delivery per change.
        assertEquals(Arrays.asList(ActivityEvent.NONE), screen.received);

        // Arguments are the detailed state, network type Wi-Fi, subtype 0, available, and state
        // connected.
        networkChangesTo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkStateReceiver.isConnected());
        assertEquals(ActivityEvent.WIFI, NetworkStateReceiver.getNetworkInfo());
        assertEquals(Arrays.asList(ActivityEvent.NONE, ActivityEvent.WIFI), screen.received);

        // The size is taken after destroy, so the last check compares against everything received
        // while the screen was open.
        controller.destroy();
        int seen = screen.received.size();
        networkChangesTo(null);
        assertEquals(seen, screen.received.size());
    }
}
