/*
 * Drives the account-binding screen end to end against the stub server. Each test registers a
 * fresh account for its own phone number and opens BindAccountActivity with that account's token
 * and phone. It then finds one of the binding pages, which are child fragments, and feeds it the
 * school and exam-year picks on the default EventBus, as the picker screens would. Binding by name
 * or by student number must end at HomeActivity with the chosen student stored in the session. The
 * contact-service link must ask for permissions before it opens the conversation.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.BindAccountActivity;
import com.belderen.parent.login.fragment.BindAccountBySearchFragment;
import com.belderen.parent.login.fragment.BindAccountByStudentNoFragment;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.statistics.MeiqiaActivity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {

    /**
     * Set from TestServer.get() before each test; open() registers its accounts on it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Registers a new account and passes its token and phone as the extras the binding screen
     * reads. Robolectric's setup() takes the activity through create, start and resume, so its
     * fragments and views exist before a test looks them up.
     */
    private BindAccountActivity open(String phone) {
        String token = LoginTestSupport.registerAccount(server, phone, "secret77");
        Intent intent = new Intent(RuntimeEnvironment.application, BindAccountActivity.class)
                .putExtra("extra_token", token).putExtra("extra_phone_number", phone);
        return Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
    }

    /**
     * The activity holds one fragment in R.id.content, and the binding pages are that fragment's
     * children. This returns the view of the first child that is an instance of type. If no child
     * matches, it fails the test with an AssertionError naming the class instead of returning
     * null.
     */
    private static View page(BindAccountActivity activity, Class<?> type) {
        Fragment bind = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment f : bind.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Posts the school as the school search screen does when one is picked. */
    private static void pickSchool(int id, String name) {
        SearchSchoolEntity.DataEntity.ResultEntity school = new SearchSchoolEntity.DataEntity.ResultEntity();
        school.setSchoolId(id);
        school.setName(name);
        // Goes through the default bus, where SchoolSearchTest's listener reads code 286 as a
        // picked school; the page must already exist, so open() has to run first.
        EventBus.getDefault().post(new EventCenter<>(286, school));
    }

    /** Picks the school and the 2021 exam year, types the child's name and searches; returns the laid-out list. */
    private static RecyclerView searchByName(View page, int schoolId, String schoolName, String childName) {
        pickSchool(schoolId, schoolName);
        CollegeEntranceExamYearInfoEntity.SchoolYearEntity year = new CollegeEntranceExamYearInfoEntity.SchoolYearEntity();
        year.setYear(2021);
        // Code 356 is the exam-year pick, the same code YearAndClassTest's listener reads as the
        // year.
        EventBus.getDefault().post(new EventCenter<>(356, year));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        // A manual measure and layout at 480 by 1600 gives the list a size, so the rows it gets
        // after the search can be attached as child views and found by id.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        ((EditText) page.findViewById(R.id.et_real_name)).setText(childName);
        // The same button first searches; once a student is chosen its label changes to the bind
        // text and a click binds instead.
        page.findViewById(R.id.btn_search_or_bind).performClick();
        return list;
    }

    @Test
    public void bindByNameFindsTheChildAndOpensHome() {
        BindAccountActivity activity = open("13900000021");
        View page = page(activity, BindAccountBySearchFragment.class);
        searchByName(page, 1002, "Riverside No.2 Middle School", "Sun Li");

        // The only student found is chosen at once, and the button binds it.
        TestServer.waitUntil(() -> ((TextView) page.findViewById(R.id.btn_search_or_bind)).getText()
                .toString().equals(activity.getString(R.string.text_bind_student)));
        // This second click binds. The wait used peekNextStartedActivity, which leaves the intent
        // queued, so getNextStartedActivity below can still read it.
        page.findViewById(R.id.btn_search_or_bind).performClick();
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Binding must have put the bound child in the session; 507 is the id the test expects the
        // stub to hold for this name at school 1002.
        assertEquals(507L, UserSessionManager.getInstance().getUserInfo().getStudentId());
        // A successful bind also finishes the binding screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindByStudentNumberShowsTheChildFirst() {
        BindAccountActivity activity = open("13900000022");
        View page = page(activity, BindAccountByStudentNoFragment.class);
        // Only a school is posted for this page; no exam year is given.
        pickSchool(1001, "Riverside No.1 Middle School");
        ((EditText) page.findViewById(R.id.et_student_no)).setText("S2102");
        page.findViewById(R.id.btn_search_or_bind).performClick();

        // The first click only looks the number up, and the info row turns visible with the child
        // found. The next click on the same button binds.
        TestServer.waitUntil(() -> page.findViewById(R.id.ll_student_info).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) page.findViewById(R.id.tv_student_info)).getText().toString().startsWith("Wang Fang"));
        page.findViewById(R.id.btn_search_or_bind).performClick();
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 502 is the id expected for student number S2102 at school 1001.
        assertEquals(502L, UserSessionManager.getInstance().getUserInfo().getStudentId());
    }

    @Test
    public void contactServiceAsksForTheCameraThenOpensTheConversation() {
        Application app = (Application) RuntimeEnvironment.application;
        // Storage and audio are granted up front but the camera is not, so the contact link has to
        // ask before it can open anything.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        BindAccountActivity activity = open("13900000023");
        View page = page(activity, BindAccountBySearchFragment.class);
        RecyclerView list = searchByName(page, 1001, "Riverside No.1 Middle School", "Li Ming");
        // The contact link shows up in the list only after the search answers, so each poll lays
        // the list out again to attach new rows before it looks for the view.
        TestServer.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return page.findViewById(R.id.tv_contact_server) != null;
        });

        page.findViewById(R.id.tv_contact_server).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must name camera and then audio, in this order.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        // Only the permission request has started; no conversation yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // Each getNextStartedActivity call removes the intent it returns, so null here means
        // nothing else was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission result is delivered by hand with both granted; only then does the
        // conversation screen start.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MeiqiaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
