/*
 * Checks the exam list, the exam report and the per-subject report pages, each started with an
 * intent through HomeworkTest.start. The test logs in as the seeded parent before every test and
 * destroys started screens after it. The tests wait for a list load or for a score text to fill
 * before asserting. The exam number "E202004" links the three pages: a tapped exam row passes it
 * on under "arg_string_exam_no", and the report and subject report take it under that same key.
 */
package com.belderen.parent.exam;

import static com.belderen.parent.homework.HomeworkTest.loadedList;
import static com.belderen.parent.homework.HomeworkTest.pageWith;
import static com.belderen.parent.homework.HomeworkTest.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.exam.ui.activity.ExamListActivity;
import com.belderen.parent.exam.ui.activity.ExamReportActivity;
import com.belderen.parent.exam.ui.activity.ExamReportDetailActivity;
import com.belderen.parent.homework.HomeworkTest;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exam list, report and subject reports, started by intent as nothing in the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @After
    public void destroyScreens() {
        // HomeworkTest's helper tears down the screens opened through HomeworkTest.start, so none
        // carries over into the next test.
        HomeworkTest.destroyStarted();
    }

    @Before
    public void logIn() {
        // Every test here needs the parent's session, so the login runs before each one.
        HomeworkTest.logInAsLiMingsParent();
    }

    @Test
    public void examListGroupsExamsByMonthAndOpensTheReportOfATappedExam() {
        ExamListActivity activity = HomeworkTest.start(ExamListActivity.class, null);
        // The list is taken from the fragment placed in R.id.content once loadedList returns it.
        RecyclerView list = loadedList(activity.getSupportFragmentManager().findFragmentById(R.id.content));

        assertEquals("2020年04月", text(list, 0, R.id.tv_header));
        assertEquals("Spring Term Midterm", text(list, 1, R.id.tv_exam_name));
        assertEquals("370/450分", text(list, 1, R.id.tv_exam_score));
        // Headers at positions 0 and 4 leave three exams, positions 1 to 3, under the first month.
        assertEquals("2020年01月", text(list, 4, R.id.tv_header));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), next.getComponent().getClassName());
        // The exam number goes out under the literal key "arg_string_exam_no", which the report
        // tests below also use.
        assertEquals("E202004", next.getStringExtra("arg_string_exam_no"));
    }

    @Test
    public void examReportShowsScoresAndRanksAndOpensTheSubjectReports() {
        // The intent carries only the exam number, under the same key the list sends.
        Intent intent = new Intent().putExtra("arg_string_exam_no", "E202004");
        ExamReportActivity activity = HomeworkTest.start(ExamReportActivity.class, intent);
        TextView student = activity.findViewById(R.id.tv_student_score);
        // The report loads asynchronously, so the test waits until the student's score text is
        // filled.
        waitUntil(() -> student.getText().length() > 0);

        assertEquals("个人成绩：370分", student.getText().toString());
        assertEquals("考试总分：450分", ((TextView) activity.findViewById(R.id.tv_total_score)).getText().toString());
        // Class 1 totals: Wang Fang 372, Li Ming 370, Zhang Wei 295.
        assertEquals("第2名", ((TextView) activity.findViewById(R.id.tv_class_rank)).getText().toString());
        // Second in class and third in grade in the March test too: no arrow for an unchanged place.
        assertNull(((ImageView) activity.findViewById(R.id.iv_class_rank)).getDrawable());
        assertNull(((ImageView) activity.findViewById(R.id.iv_grade_rank)).getDrawable());
        assertEquals("数学：124分", ((TextView) activity.findViewById(R.id.tv_math_score)).getText().toString());
        // The subject score block is visible once the report has loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_subject_score).getVisibility());

        // clickMenuItem fires the options-menu item as a tap would; the subject report receives
        // the same exam number.
        shadowOf(activity).clickMenuItem(R.id.action_subject_report);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E202004", next.getStringExtra("arg_string_exam_no"));
    }

    @Test
    public void mathReportShowsTheMathScoreAndClassRank() {
        Intent intent = new Intent().putExtra("arg_string_exam_no", "E202004");
        ExamReportDetailActivity activity = HomeworkTest.start(ExamReportDetailActivity.class, intent);
        // The page is chosen by its "subject_id" argument equal to 2, the code used for Math
        // elsewhere in these tests.
        Fragment math = pageWith(activity, "subject_id", 2);
        // The wait is on this page's own score text, since each subject page loads separately.
        waitUntil(() -> ((TextView) math.getView().findViewById(R.id.tv_student_score)).getText().length() > 0);

        assertEquals("个人成绩：124分", ((TextView) math.getView().findViewById(R.id.tv_student_score)).getText().toString());
        // Class 1 in maths: Wang Fang 125, Li Ming 124, Zhang Wei 95.
        assertEquals("第2名", ((TextView) math.getView().findViewById(R.id.tv_class_rank)).getText().toString());
        // Also second in the March test's maths (Wang Fang 127, Li Ming 110, Zhang Wei 92): no arrow.
        assertNull(((ImageView) math.getView().findViewById(R.id.iv_class_rank)).getDrawable());
    }
}
