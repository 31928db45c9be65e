/*
 * Boots the app under Robolectric and checks two things. The first is that the application
 * declared in the manifest hands start-up to BelderenApp and its initializer. The second is that
 * the student-info screen shows the user info saved before it opens. That test also checks the
 * screen sits on top of ActivityStack while alive and leaves that slot once destroyed.
 */
package com.belderen.parent.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.parent.R;
import com.belderen.parent.home.ui.activity.StudentInfoActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsTheRealApp() {
        // Robolectric creates the manifest's application before each test, so its onCreate and
        // everything it triggers have already run when this line reads it.
        Application host = RuntimeEnvironment.getApplication();
        assertTrue(host instanceof SophixStubApplication);
        // onCreate of the real app ran: it set its own instance, attached to the host's context.
        BelderenApp app = BelderenApp.getInstance();
        assertNotNull(app.getApplicationContext());
        assertEquals(host.getPackageName(), app.getPackageName());
        // AppInitializer.init ran: the cache dir is chosen and the patch flag is reset.
        assertFalse(AppInitializer.getInstance().cacheDirPath.isEmpty());
        assertFalse(AppPrefs.getInstance().isNewPatch());
    }

    @Test
    public void studentInfoScreenShowsTheSavedStudent() {
        // The JSON carries only the fields the screen displays; every other field of the entity
        // keeps Gson's default.
        String json = "{\"token\":\"t1\",\"studentInfo\":{\"realName\":\"Li Lei\",\"schoolName\":\"No.1 Middle School\","
                + "\"gradeName\":\"Grade 8\",\"groupName\":\"Class 3\",\"studentCode\":\"S2024001\"}}";
        // The assertions right after setup() expect the views already filled, so the save has to
        // happen before the activity is built.
        CommonUtils.saveUserInfo(new Gson().fromJson(json, UserInfoEntity.DataEntity.class));

        // setup() runs create, start, postCreate, resume and visible, so the views exist and are
        // filled when findViewById is called below.
        ActivityController<StudentInfoActivity> controller = Robolectric.buildActivity(StudentInfoActivity.class).setup();
        StudentInfoActivity activity = controller.get();
        assertEquals("Li Lei", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("No.1 Middle School", ((TextView) activity.findViewById(R.id.tv_school)).getText().toString());
        assertEquals("Grade 8", ((TextView) activity.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("Class 3", ((TextView) activity.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("S2024001", ((TextView) activity.findViewById(R.id.tv_student_no)).getText().toString());
        // A non-null support action bar shows one is in place by the time setup() returns.
        assertNotNull(activity.getSupportActionBar());
        assertSame(activity, ActivityStack.getInstance().getTopActivity());

        controller.destroy();
        // assertNotSame rather than assertNull, because after destroy another activity, or none,
        // may be on top; the test only requires that the destroyed one is gone.
        assertNotSame(activity, ActivityStack.getInstance().getTopActivity());
    }
}
