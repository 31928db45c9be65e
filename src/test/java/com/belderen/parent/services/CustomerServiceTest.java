/*
 * Checks MeiqiaFeedback.actionMeiqia as called from a fragment. With storage and audio permissions
 * granted, it starts MeiqiaActivity carrying session details; without them, it only requests the
 * permissions. setUp saves a session parsed from JSON and attaches a headless fragment to a
 * FragmentActivity. The session's token, student name and school reappear in the started intent,
 * and that recorded intent is then used to build the conversation screen itself.
 */
package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.statistics.MeiqiaActivity;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Customer service opens from a screen's fragment, as the person centre does, once its permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private FragmentActivity host;
    private Fragment fragment;

    @Before
    public void setUp() {
        // Only token, realName and schoolName are set; these are the values the first test expects
        // back as customizedId, Name and School.
        CommonUtils.saveUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"studentInfo\":{\"realName\":\"Li Lei\","
                + "\"schoolName\":\"No.1 Middle School\"}}", UserInfoEntity.DataEntity.class));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow attaches the fragment at once, so it already has its host when actionMeiqia
        // starts an activity or requests permissions through it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "person").commitNow();
    }

    @Test
    public void conversationOpensWithTheSessionsDetailsAndClearsTheUnreadCount() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A nonzero count, so the 0 read after the conversation opens shows that opening it
        // cleared the count.
        AppPrefs.getInstance().setMeiqiaUnreadCount(3);

        MeiqiaFeedback.getInstance().actionMeiqia(fragment, "Person centre");
        // A fragment's start is recorded on its host activity, so the host's shadow is queried.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MeiqiaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t1", started.getStringExtra("customizedId"));
        Map<?, ?> clientInfo = (Map<?, ?>) started.getSerializableExtra("clientInfo");
        assertEquals("Li Lei", clientInfo.get("Name"));
        assertEquals("No.1 Middle School", clientInfo.get("School"));
        assertEquals("Person centre", clientInfo.get("Source"));

        // setup takes the screen through create, start and resume with the exact intent
        // actionMeiqia built.
        MeiqiaActivity conversation = Robolectric.buildActivity(MeiqiaActivity.class, started).setup().get();
        assertEquals(0, AppPrefs.getInstance().getMeiqiaUnreadCount());
        assertSame(conversation, ActivityStack.getInstance().getTopActivity());
        conversation.finish();
        // After finish, the screen no longer sits at the top of ActivityStack.
        assertNotSame(conversation, ActivityStack.getInstance().getTopActivity());
    }

    @Test
    public void withoutThePermissionsItAsksForThemAndOpensNothing() {
        // No permission is granted in this test, so actionMeiqia falls back to asking for them.
        MeiqiaFeedback.getInstance().actionMeiqia(fragment, "Person centre");

        // Only the system's permission screen starts, not the conversation.
        assertNull(shadowOf(host).getNextStartedActivity().getComponent());
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // A request made from a support fragment goes through the host activity, which packs the
        // fragment's index into the upper bits of the code; masking with 0xffff recovers the
        // fragment's own code, 1.
        assertEquals(1, request.requestCode & 0xffff);
        // The second requested permission is audio recording.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[1]);
    }
}
