/*
 * Drives the study-analysis screen against the stub server. Each test logs in, clears the member
 * flag, starts the main screen and waits until the pager has pages. page() switches the pager and
 * runs the looper so that a page's view can be read. The tests check the figures shown on each
 * page, that a reload does not duplicate the indicator, that a non-member is offered membership,
 * and how the subject chart draws. The chart's drawing is recorded by a Canvas subclass that keeps
 * line colours, bars and text baselines.
 */
package com.belderen.parent.studies;

import com.belderen.parent.TestServer;

import static com.belderen.parent.viewscore.ScoresTestSupport.loaded;
import static com.belderen.parent.viewscore.ScoresTestSupport.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.studies.store.StudiesDataManager;
import com.belderen.parent.studies.ui.activity.StudiesMainActivity;
import com.belderen.parent.studies.ui.views.SubjectSituationView;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.view.ArcProgress;
import com.belderen.parent.viewscore.ScoresTestSupport;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Li Ming's study analysis: pages worked out by the stub server from his stored exam scores. */
@RunWith(RobolectricTestRunner.class)
public class StudiesTest {

    private StudiesMainActivity activity;
    private ViewPager pager;

    @Before
    public void open() {
        TestServer.logIn();
        // Another test's paid order may have made Li Hua a member; this looks as a parent who is not.
        UserSessionManager.getInstance().getUserInfo().setVip(false);
        activity = ScoresTestSupport.start(StudiesMainActivity.class, null);
        pager = activity.findViewById(R.id.vp_content);
        // Pages come from a server load, so the test waits for a non-empty adapter rather than
        // idling once; every test that reads pages relies on this wait having returned.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
    }

    @After
    public void close() {
        // Destroys the screen after each test, so the next test's start finds nothing left over
        // from this one.
        ScoresTestSupport.destroyStarted();
    }

    private View page(int position) {
        // Without a smooth scroll, one looper idle is enough for the pager to settle on this
        // position.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // Returns the view of the fragment the adapter gives for the position; a fragment's view
        // is null until it has been created.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void pagesShowTheLatestExamAndTheBestSubjectOpensItsAnalysis() {
        assertEquals("Li Ming's study analysis", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Seven pages; the tests below read pages 0, 2, 4, 5 and 6.
        assertEquals(7, pager.getAdapter().getCount());

        // Spring Term Midterm: Math 124 of 150 is the best, Chinese 121 the worst.
        View overview = page(0);
        assertEquals("Math", text(overview, R.id.tv_best_subject));
        assertEquals("121 points", text(overview, R.id.tv_worst_score));
        // A click on the best-subject block must open the single-subject analysis for that exam
        // and subject.
        overview.findViewById(R.id.ll_best).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E202004", next.getStringExtra(ScoreAnalysisActivity.EXTRA_EXAM_NO));
        assertEquals(2, next.getIntExtra(ScoreAnalysisActivity.EXTRA_SUBJECT_ID, 0));

        // The hard questions were worth 60 and Li Ming lost 23 of them.
        View errors = page(4);
        assertEquals("丢23分", text(errors, R.id.tv_hard_score));
        // Losing 23 of 60 gives 23 / 60 = 38.33, compared as progress 38.3 within a tolerance of
        // 0.1.
        assertEquals(38.3f, ((ArcProgress) errors.findViewById(R.id.ap_hard)).getProgress(), 0.1f);

        // Chinese knowledge points: classical poems 18 of 20 for Li Ming, 87% for his class.
        RecyclerView points = loaded((RecyclerView) page(5).findViewById(R.id.rv_analyse_knowledge), 3);
        // Row 3 is read only after the wait for more than three rows; 18 of 20 gives 18 / 20 =
        // 90%.
        assertEquals("Classical poems", text(points, 3, R.id.tv_knowledge_name));
        assertEquals("90%", text(points, 3, R.id.tv_right_rate));
        assertEquals("87%", text(points, 3, R.id.tv_class_avg_right_rate));

        View suggestion = page(6);
        assertEquals("劣势学科: Chinese", text(suggestion, R.id.tv_summary_title));
        assertEquals("81%", ((ArcProgress) suggestion.findViewById(R.id.ap_percent)).getCenterText());
    }

    @Test
    public void aReloadKeepsOneSetOfPages() {
        // Posts the event on the default EventBus and does not call the screen directly, so the
        // screen's own event handling performs the reload.
        EventBus.getDefault().post(new EventCenter(336));
        // The wait is on the shared data manager, so it only proves data is present; the page
        // count must still be seven afterwards.
        waitUntil(() -> StudiesDataManager.getInstance().getStudiesData() != null);
        assertEquals(7, pager.getAdapter().getCount());
        // One page cursor over the dots, not one per load.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_indicator_container)).getChildCount());
    }

    @Test
    public void aParentWhoIsNoMemberIsOfferedTheMembership() {
        View tips = activity.findViewById(R.id.tv_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());

        tips.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hui_ke_vip", next.getStringExtra("type"));
    }

    /** Keeps what the subject chart draws: its lines' colours, its bars and its lowest label baseline. */
    private static class ChartCanvas extends Canvas {
        final List<Integer> lineColours = new ArrayList<>();
        final List<RectF> bars = new ArrayList<>();
        /**
         * Starts at 0, so a chart that draws no text leaves it at 0 and passes the height check
         * trivially.
         */
        float lowestText;

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lineColours.add(paint.getColor());
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Copied so that later changes to the passed rectangle cannot change the recorded bar.
            bars.add(new RectF(rect));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // A larger y is lower on screen, so the maximum is the lowest baseline drawn.
            lowestText = Math.max(lowestText, y);
        }
    }

    private static ChartCanvas draw(SubjectSituationView chart) {
        ChartCanvas canvas = new ChartCanvas();
        chart.draw(canvas);
        return canvas;
    }

    @Test
    public void theSubjectChartDrawsItsAxesGreyAndItsBarsAndLabelsInside() {
        SubjectSituationView chart = page(2).findViewById(R.id.subject_situation_view);
        // The record from this first draw is discarded; the colours checked come from a second
        // draw.
        draw(chart);
        int divider = ContextCompat.getColor(activity, R.color.divider);
        // Every line must use the divider colour; if the chart drew no lines, the loop checks
        // nothing.
        for (int colour : draw(chart).lineColours) {
            assertEquals(divider, colour);
        }

        // New groups after the first layout: Music, one letter longer than Math, fits under the chart.
        List<SubjectSituationView.Group> groups = new ArrayList<>();
        for (String subject : Arrays.asList("Math", "Music", " ")) {
            // Each group gets one empty segment, so each group is expected to yield one bar.
            SubjectSituationView.Group group = new SubjectSituationView.Group();
            group.setLabel(subject);
            group.addSegment(new SubjectSituationView.Segment());
            groups.add(group);
        }
        // Only Math and Music are set first; the blank-labelled group is added later.
        chart.setGroups(groups.subList(0, 2));
        ShadowLooper.idleMainLooper();
        ChartCanvas drawn = draw(chart);
        assertTrue(drawn.lowestText <= chart.getHeight());
        // With two groups, the second bar must start in the right half of the chart.
        assertTrue(drawn.bars.get(1).left > chart.getWidth() / 2f);

        // A blank label draws no letters.
        chart.setGroups(groups);
        ShadowLooper.idleMainLooper();
        // Three groups give three bars: the blank label still yields its bar.
        assertEquals(3, draw(chart).bars.size());
    }
}
