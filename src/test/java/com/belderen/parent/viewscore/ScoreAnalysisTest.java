/*
 * Covers the score-analysis screen in its two modes, chosen by EXTRA_TYPE_SUBJECT: 1 shows one
 * subject of an exam or task, and 2 shows every subject of an exam. Each test logs in and opens
 * the screen through open(), which waits until the name field shows text so the server load has
 * landed; the screen is destroyed afterwards. The single-subject tests build their extras with
 * single(). The membership tests depend on the session's member flag, which a paid order in one
 * test can leave set for later ones.
 */
package com.belderen.parent.viewscore;

import static com.belderen.parent.viewscore.ScoresTestSupport.loaded;
import static com.belderen.parent.viewscore.ScoresTestSupport.tap;
import static com.belderen.parent.viewscore.ScoresTestSupport.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.viewscore.activity.PreviewImgActivity;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The analysis of one task, worked out by the stub server from the class's stored scores. */
@RunWith(RobolectricTestRunner.class)
public class ScoreAnalysisTest {

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    @After
    public void close() {
        ScoresTestSupport.destroyStarted();
    }

    private static ScoreAnalysisActivity open(Intent extras) {
        ScoreAnalysisActivity activity = ScoresTestSupport.start(ScoreAnalysisActivity.class, extras);
        // An empty name means the analysis has not arrived yet; reading other fields before this
        // point would see blanks.
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        return activity;
    }

    private static Intent single(long taskId, String examNo, int subject) {
        // The group id is always 1 here and the type is 1 for a single subject; the task id, exam
        // number and subject come from the caller.
        return new Intent().putExtra(ScoreAnalysisActivity.EXTRA_TYPE_SUBJECT, 1).putExtra(ScoreAnalysisActivity.EXTRA_TASK_ID, taskId)
                .putExtra(ScoreAnalysisActivity.EXTRA_EXAM_NO, examNo).putExtra(ScoreAnalysisActivity.EXTRA_SUBJECT_ID, subject)
                .putExtra(ScoreAnalysisActivity.EXTRA_GROUP_ID, 1L);
    }

    @Test
    public void oneSubjectOfAnExamComparesTheStudentWithTheClassAndTheGrade() {
        // Another test's paid order may have made Li Hua a member; this one looks as a parent who is not.
        UserSessionManager.getInstance().getUserInfo().setVip(false);
        View screen = open(single(301, "E202001", 2)).getWindow().getDecorView();

        // Maths in class 1: Wang Fang 130, Li Ming 98, Zhang Wei 88 of 150.
        assertEquals("Autumn Term Final", text(screen, R.id.tv_name));
        // The student's own score is shown with one decimal, as 98.0, while the comparison lines
        // show whole numbers.
        assertEquals("98.0", text(screen, R.id.tv_score));
        assertEquals("67%", text(screen, R.id.tv_rank));
        assertEquals("Class (3)", text(screen, R.id.tv_compare_with_class));
        assertEquals("Top: 130", text(screen, R.id.tv_first_student_score));
        assertEquals("Li Ming: 98", text(screen, R.id.tv_student_score));
        // The class average is (130 + 98 + 88) / 3 = 316 / 3 = 105.33, shown to one decimal.
        assertEquals("Average: 105.3", text(screen, R.id.tv_avg_student_score));
        assertEquals("Lowest: 88", text(screen, R.id.tv_last_student_score));

        // Switching to the grade widens the comparison to six students, so the lowest score on the
        // same layout changes from 88 to 76.
        screen.findViewById(R.id.tv_compare_with_grade).performClick();
        ShadowLooper.idleMainLooper();
        // The grade's two classes: the lowest is Zhao Lei's 76.
        assertEquals("Grade (6)", text(screen, R.id.tv_compare_with_grade));
        assertEquals("Lowest: 76", text(screen, R.id.tv_last_student_score));
    }

    @Test
    public void aParentWhoIsNoMemberIsOfferedTheMembershipInsteadOfTheOriginalPaper() {
        UserSessionManager.getInstance().getUserInfo().setVip(false);
        // Task 403 with an empty exam number, the same arguments the member test uses, so the two
        // tests differ only in membership.
        ScoreAnalysisActivity activity = open(single(403, "", 2));
        View screen = activity.getWindow().getDecorView();

        screen.findViewById(R.id.btn_view_native_pager).performClick();
        ShadowLooper.idleMainLooper();
        // For a non-member, a tap on the original-paper button yields the buy-membership toast.
        assertEquals(activity.getString(R.string.text_buy_vip), ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_tips).getVisibility());
        screen.findViewById(R.id.tv_tips).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hui_ke_vip", next.getStringExtra("type"));
        // The order info is a JSON string, and only its merchandise id is checked, by substring.
        assertTrue(next.getStringExtra("vip_order_base_info").contains("\"merchandiseId\":801"));
    }

    @Test
    public void aMemberOpensTheOriginalPaperOfAHomeworkTask() {
        // Creates a membership order through the order model and waits for its trade number, which
        // the stub server then marks as paid.
        String tradeNo = TestServer.await(OrderModel.createVipOrder2(501, 801, 8011, 199f, 0)).getData();
        TestServer.get().markOrderPaid(tradeNo);
        // The new login comes after the payment and before the screen opens; the hidden tips
        // banner below is checked against that session.
        TestServer.logIn();
        ScoreAnalysisActivity activity = open(single(403, "", 2));
        View screen = activity.getWindow().getDecorView();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_tips).getVisibility());

        screen.findViewById(R.id.btn_view_native_pager).performClick();
        // The preview starts only after further loading, so the test waits for a started intent
        // instead of idling once.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sequences quiz", next.getStringExtra(PreviewImgActivity.EXTRA_TITLE));
        // Both page keys must arrive in this order.
        assertArrayEquals(new String[]{"hw403-501-1", "hw403-501-2"}, next.getStringArrayExtra(PreviewImgActivity.EXTRA_FILE_KEYS));
    }

    @Test
    public void allSubjectsOfAnExamAreListedAndATappedOneOpensItsOwnAnalysis() {
        Intent extras = new Intent().putExtra(ScoreAnalysisActivity.EXTRA_TYPE_SUBJECT, 2)
                .putExtra(ScoreAnalysisActivity.EXTRA_EXAM_NO, "E202004").putExtra(ScoreAnalysisActivity.EXTRA_GROUP_ID, 1L);
        ScoreAnalysisActivity activity = open(extras);
        // Waits for more than zero rows, then lays the grid out so that row 1 has a view holder.
        RecyclerView grid = loaded((RecyclerView) activity.findViewById(R.id.rv_multiple_subject_score_container), 0);

        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Math 124.0", text(grid, 1, R.id.tv_subject));
        // The bottom menu is hidden in the all-subjects mode.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_menu).getVisibility());

        // A tap on row 1, the Math entry, must open the single-subject analysis with its subject
        // and exam paper id.
        tap(grid, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(ScoreAnalysisActivity.EXTRA_TYPE_SUBJECT, 0));
        assertEquals(2, next.getIntExtra(ScoreAnalysisActivity.EXTRA_SUBJECT_ID, 0));
        assertEquals(3032L, next.getLongExtra(ScoreAnalysisActivity.EXTRA_EXAM_PAPER_ID, 0));
    }
}
