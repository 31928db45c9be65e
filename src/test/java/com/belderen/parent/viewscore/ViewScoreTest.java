/*
 * Drives the recent-scores screen and the score-list screen against the stub server after logging
 * in. Lists are read through ScoresTestSupport: loaded() waits for rows and lays the list out,
 * text() reads a row's field, and tap() sends a touch down and up to a row. Started intents are
 * read from the activity's shadow. The subject menu is a popup, which lastWindow() finds as the
 * most recently added window. Every screen a test starts is destroyed after the test.
 */
package com.belderen.parent.viewscore;

import static com.belderen.parent.viewscore.ScoresTestSupport.loaded;
import static com.belderen.parent.viewscore.ScoresTestSupport.tap;
import static com.belderen.parent.viewscore.ScoresTestSupport.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.UserModel;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;
import com.belderen.parent.viewscore.activity.ViewScoreActivity;
import com.belderen.parent.viewscore.activity.ViewScoreRecentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Li Ming's recent scores and the exam and homework lists, against the stub server's stored scores. */
@RunWith(RobolectricTestRunner.class)
public class ViewScoreTest {

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    @After
    public void close() {
        ScoresTestSupport.destroyStarted();
    }

    @Test
    public void recentScoresListNewestFirstAndATappedExamOpensItsAnalysis() {
        ViewScoreRecentListActivity activity = ScoresTestSupport.start(ViewScoreRecentListActivity.class, null);
        // The list lives in the fragment placed in the content container, not in the activity's
        // own layout.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = loaded((RecyclerView) page.getView().findViewById(R.id.recycler_view), 1);

        // Three exams and three homework tasks, all this term; the header is row 0.
        assertEquals(7, list.getAdapter().getItemCount());
        // The header counts six tests this term, the same six rows that follow it.
        assertEquals("This term: 6 tests; last term: 0 tests", text(list, 0, R.id.tv_test_times));
        assertEquals("Spring Term Midterm", text(list, 1, R.id.tv_name));
        // An exam row shows the student's total over all its subjects, which is 370 for this exam.
        assertEquals("370 pts", text(list, 1, R.id.tv_score));
        assertEquals("Sequences quiz", text(list, 2, R.id.tv_name));
        assertEquals("88 pts", text(list, 2, R.id.tv_score));

        // Row 1 is the newest exam; the header at row 0 is never tapped.
        tap(list, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // An exam of three subjects opens the analysis of all of them.
        assertEquals(2, next.getIntExtra(ScoreAnalysisActivity.EXTRA_TYPE_SUBJECT, 0));
        assertEquals("E202004", next.getStringExtra(ScoreAnalysisActivity.EXTRA_EXAM_NO));

        activity.findViewById(R.id.btn_view_all_homework).performClick();
        ShadowLooper.idleMainLooper();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewScoreActivity.class.getName(), next.getComponent().getClassName());
        // The view-all-homework button opens the list screen with type 81, the value the homework
        // tab test starts with.
        assertEquals(81, next.getIntExtra(ViewScoreActivity.EXTRA_ARG_TYPE, 0));
    }

    /** The window added last, here the menu's popup. */
    private static View lastWindow() {
        // Reads the platform window manager's internal list of root views by reflection; the list
        // holds windows in the order they were added, so the last entry is the newest.
        List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance"), "mViews");
        return views.get(views.size() - 1);
    }

    @Test
    public void choosingASubjectFromTheMenuListsOnlyItsScores() {
        // The subjects the login screen keeps for the menus.
        UserSessionManager.getInstance().getUserInfo().setSubjects(TestServer.await(UserModel.getSubjectList()).getData());
        ViewScoreRecentListActivity activity = ScoresTestSupport.start(ViewScoreRecentListActivity.class, null);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = loaded((RecyclerView) page.getView().findViewById(R.id.recycler_view), 1);
        assertEquals(7, list.getAdapter().getItemCount());

        activity.findViewById(R.id.ll_menu).performClick();
        ShadowLooper.idleMainLooper();
        // The menu's list is in the popup's window, not the activity's, so it is looked up there.
        RecyclerView menu = lastWindow().findViewById(R.id.recycler_view);
        loaded(menu, 0);
        // "All", then Chinese, Math, English.
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.list_item).performClick();
        // Idling lets the click's effects reach the screen before the subject label is read.
        ShadowLooper.idleMainLooper();

        assertEquals("Math", text(activity.getWindow().getDecorView(), R.id.tv_subject));
        // Three exams and the two maths homework tasks.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // The list is laid out again so the new rows have view holders before they are read.
        loaded(list, 5);
        assertEquals("Sequences quiz", text(list, 2, R.id.tv_name));
        // With Math chosen, the exam row shows the Math score of 124 instead of the 370 total.
        assertEquals("124 pts", text(list, 1, R.id.tv_score));
    }

    @Test
    public void homeworkTabListsOnlyHomeworkAndATappedTaskOpensItsSingleSubjectAnalysis() {
        Intent intent = new Intent().putExtra(ViewScoreActivity.EXTRA_ARG_TYPE, 81);
        ViewScoreActivity activity = ScoresTestSupport.start(ViewScoreActivity.class, intent);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        Fragment homework = null;
        // Picks the child fragment whose arg_type is 81; if none matches, homework stays null and
        // the next line fails.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("arg_type") == 81) {
                homework = f;
            }
        }
        RecyclerView list = loaded((RecyclerView) homework.getView().findViewById(R.id.recycler_view), 0);

        // Three rows and no header, so row 0 is already a task.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Sequences quiz", text(list, 0, R.id.tv_name));
        assertEquals("Reading comprehension", text(list, 1, R.id.tv_name));
        assertEquals("Functions practice", text(list, 2, R.id.tv_name));

        // The last row, the functions task, must open the single-subject analysis with task id 401
        // and subject Math.
        tap(list, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(ScoreAnalysisActivity.EXTRA_TYPE_SUBJECT, 0));
        assertEquals(401L, next.getLongExtra(ScoreAnalysisActivity.EXTRA_TASK_ID, 0));
        assertEquals("Math", next.getStringExtra(ScoreAnalysisActivity.EXTRA_SUBJECT_NAME));
    }
}
