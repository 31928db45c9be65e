/*
 * Robolectric tests of the homework screens, each started by intent against the stub server.
 * Before every test the seeded parent logs in, and start records each screen's controller so that
 * the After step can destroy it. The public static helpers serve other tests too: pageWith picks a
 * pager page by an argument value, loadedList waits for a page's list to fill and lays it out, and
 * text reads a row's field. They are used in that order, because a row has a view holder only
 * after loadedList has laid the list out.
 */
package com.belderen.parent.homework;

import static com.belderen.parent.TestServer.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.homework.ui.activity.HomeworkActivity;
import com.belderen.parent.homework.ui.activity.HomeworkReportActivity;
import com.belderen.parent.homework.ui.activity.PhotoPreviewActivity;
import com.belderen.parent.homework.ui.activity.WrongExerciseBookActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Homework screens, started by intent as nothing in the app starts them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Before
    public void logIn() {
        logInAsLiMingsParent();
    }

    /**
     * TestServer.get() is called for its effect before the login request is sent; the returned
     * data is then saved as the current user.
     */
    public static void logInAsLiMingsParent() {
        TestServer.get();
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345"));
        CommonUtils.saveUserInfo(user.getData());
    }

    /**
     * The list is static so the static helpers can share it across tests; destroyStarted empties
     * it after each test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen by intent as the system would; destroyAll ends it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start and resume, as a launch by the system
        // would; the intent may be null, as in the math tab test.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        destroyStarted();
    }

    /** Destroys the screens the test started, so none stays on the app's activity stack. */
    public static void destroyStarted() {
        for (ActivityController<?> controller : started) {
            // Each recorded screen is taken down in lifecycle order so that none outlives its
            // test.
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** The page fragment of the activity's pager whose arguments hold the value under the key. */
    public static Fragment pageWith(FragmentActivity activity, String key, int value) {
        // Pager pages are children of the fragment in R.id.content. getInt yields 0 for a missing
        // key, so a value of 0 would also match pages without that argument.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt(key) == value) {
                return page;
            }
        }
        // Failing with the key and value names the page that was not found.
        throw new AssertionError("no page with " + key + " " + value);
    }

    public static RecyclerView loadedList(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The list fills only after the server answers, so the wait requires an adapter with at
        // least one item.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An exact 480 by 4000 layout is tall enough to bind every row these tests read; a
        // position outside the laid-out area would have no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    public static String text(RecyclerView list, int adapterPosition, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(adapterPosition).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mathTabListsItsHomeworkByMonthAndOpensTheReportOfATappedTask() {
        HomeworkActivity activity = start(HomeworkActivity.class, null);
        RecyclerView list = loadedList(pageWith(activity, "subject_code", 2));

        // The report header, then April's header and quiz, then March's header and practice.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("2020年04月", text(list, 1, R.id.tv_header));
        assertEquals("Sequences quiz", text(list, 2, R.id.tv_task_name));
        assertEquals("Functions practice", text(list, 4, R.id.tv_task_name));

        // The quiz row at position 2 opens its report, passing task id 403 and the task title as
        // extras.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeworkReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(403L, next.getLongExtra("arg_long_task_Id", 0));
        assertEquals("Sequences quiz", next.getStringExtra("arg_string_title"));
    }

    @Test
    public void homeworkReportShowsTheStudentsAndTheClassRates() {
        Intent intent = new Intent().putExtra("arg_long_task_Id", 403L).putExtra("arg_string_title", "Sequences quiz");
        HomeworkReportActivity activity = start(HomeworkReportActivity.class, intent);
        TextView rate = activity.findViewById(R.id.tv_student_rate);
        // The rate appears only after the report loads.
        waitUntil(() -> rate.getText().length() > 0);

        // Li Ming scored 88 of 100 in the quiz.
        assertEquals("88%", rate.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_container_layout).getVisibility());
    }

    @Test
    public void reportOfATaskTheServerHasNoReportForSaysSo() {
        // Task 999 has no report on the server. The state text comes from the client library's
        // state view and is looked up inside the wait, because it can be absent until the error
        // state is shown.
        Intent intent = new Intent().putExtra("arg_long_task_Id", 999L).putExtra("arg_string_title", "Unknown");
        HomeworkReportActivity activity = start(HomeworkReportActivity.class, intent);
        waitUntil(() -> {
            TextView state = activity.findViewById(com.belderen.client.library.R.id.state_text);
            return state != null && "No report for this homework".contentEquals(state.getText());
        });
        assertEquals(View.GONE, activity.findViewById(R.id.ll_container_layout).getVisibility());
    }

    @Test
    public void photoPreviewOpensAtTheGivenPhoto() {
        // Position 1 among two file keys should open the pager on the second photo.
        Intent intent = new Intent().putExtra("position", 1)
                .putStringArrayListExtra("file_keys", new ArrayList<>(Arrays.asList("hw403-501-1", "hw403-501-2")));
        PhotoPreviewActivity activity = start(PhotoPreviewActivity.class, intent);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void wrongExerciseBookCountsTheWrongExercisesOfEachMathTask() {
        Intent intent = new Intent().putExtra("subject_code", 2);
        WrongExerciseBookActivity activity = start(WrongExerciseBookActivity.class, intent);
        // The wrong-exercise list lives in the fragment in R.id.content; tasks sit at positions 1
        // and 3, with one and two wrong exercises.
        RecyclerView list = loadedList(activity.getSupportFragmentManager().findFragmentById(R.id.content));

        assertEquals("Sequences quiz", text(list, 1, R.id.tv_task_name));
        assertEquals("1道错题", text(list, 1, R.id.tv_error_count));
        assertEquals("Functions practice", text(list, 3, R.id.tv_task_name));
        assertEquals("2道错题", text(list, 3, R.id.tv_error_count));
    }
}
