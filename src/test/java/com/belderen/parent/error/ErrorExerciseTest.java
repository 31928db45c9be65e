/*
 * Opens the wrong-question pager for Math with a count of three. It checks the first question's
 * stem, its option rows, the student's answer and the page total. Then it checks that the buy
 * button opens the e-resource shop for the same subject with switching on.
 */
package com.belderen.parent.error;

import com.belderen.parent.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.eResource.ui.activity.EResourceActivity;
import com.belderen.parent.error.activity.ErrorExerciseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ErrorExerciseTest {

    @Test
    public void pagesThroughTheMathWrongQuestionsWithTheStudentsAnswer() {
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorExerciseActivity.class)
                .putExtra(ErrorExerciseActivity.SUBJECT_CODE_KEY, 2)
                .putExtra(ErrorExerciseActivity.SUBJECT_NAME_KEY, "Math")
                .putExtra(ErrorExerciseActivity.ERROR_EXERCISE_COUNT_KEY, 3);
        ActivityController<ErrorExerciseActivity> controller = Robolectric.buildActivity(ErrorExerciseActivity.class, intent).setup();
        ErrorExerciseActivity activity = controller.get();
        final ViewPager pager = activity.findViewById(R.id.view_pager);
        // Both conditions are needed: the adapter count shows the questions arrived, and a
        // non-null tv_sub_content shows the first page's view has been inflated.
        TestServer.waitUntil(() -> pager.getAdapter().getCount() == 3 && activity.findViewById(R.id.tv_sub_content) != null);

        // The first question is a choice question: its stem, options, the chosen one marked, and the answer line.
        assertEquals("Find the domain of f(x) = 1/(x-2).", ((TextView) activity.findViewById(R.id.tv_sub_content)).getText().toString());
        // Four children in the option container, one per option of the choice question.
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.ll_option_container)).getChildCount());
        assertEquals("My answer: A", ((TextView) activity.findViewById(R.id.tv_answer_desc)).getText().toString());
        // The total "/3" matches the 3 passed under ERROR_EXERCISE_COUNT_KEY.
        assertEquals("/3", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        Button buy = activity.findViewById(R.id.btn_buy);
        assertTrue(buy.getText().toString().startsWith("Buy the wrong-question book"));
        buy.performClick();
        // Idling runs the click's queued work so the started intent is recorded.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EResourceActivity.class.getName(), next.getComponent().getClassName());
        // The shop opens with the switch flag on and the same subject code 2, the extras
        // EResourceTest builds by hand.
        assertTrue(next.getBooleanExtra(EResourceActivity.EXTRA_IS_SWITCH, false));
        assertEquals(2, next.getIntExtra(EResourceActivity.EXTRA_SUBJECT_CODE, 0));
        controller.destroy();
    }
}
