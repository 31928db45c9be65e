/*
 * Walks the wrong-question export screen in four steps: choose Math from a subject popup, choose
 * the latest span from a second popup, query, then preview. The test finds Math's row from the
 * session's subject list and waits on the test server after each step that loads data. It then
 * checks that preview opens the exercise pager with subject 2 and a count of one.
 */
package com.belderen.parent.error;

import com.belderen.parent.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.eResource.ShopTestSupport;
import com.belderen.parent.error.activity.ErrorExerciseActivity;
import com.belderen.parent.error.activity.ErrorExportActivity;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorExportTest {

    @Test
    public void mathInTheLatestSpanShowsItsWrongQuestionsAndPreviewOpensThem() {
        TestServer.logIn();
        ActivityController<ErrorExportActivity> controller = Robolectric.buildActivity(ErrorExportActivity.class).setup();
        ErrorExportActivity activity = controller.get();
        final TextView remark = activity.findViewById(R.id.tv_remark);
        // No popup is opened until the remark turns visible, which the test takes as the screen
        // having loaded.
        TestServer.waitUntil(() -> remark.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.ll_subject).performClick();
        // The subject popup is the latest PopupWindow Robolectric recorded for the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<SubjectInfoEntity> subjects = UserSessionManager.getInstance().getUserInfo().getSubjects();
        int math = 0;
        // The popup rows are taken to follow the session's subject order, so the index of the
        // entry with id 2 is the row to tap. If no subject has id 2, get runs past the end and
        // throws IndexOutOfBoundsException.
        while (subjects.get(math).getSubjectId() != 2) {
            math++;
        }
        ShopTestSupport.tapRow((RecyclerView) popup.getContentView().findViewById(R.id.recycler_view), math);
        assertEquals(subjects.get(math).getSubjectName(), ((TextView) activity.findViewById(R.id.tv_subject)).getText().toString());

        activity.findViewById(R.id.ll_time).performClick();
        // The time popup may not appear at once, so the test polls until a popup other than the
        // subject one is the latest.
        TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != popup);
        TextView latestRange = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_this_month);
        latestRange.performClick();
        // Picking the range copies its label into tv_time.
        assertEquals(latestRange.getText().toString(), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        activity.findViewById(R.id.btn_query).performClick();
        // The remark containing ": 1 wrong questions" shows the query has finished with one match.
        TestServer.waitUntil(() -> remark.getText().toString().contains(": 1 wrong questions"));

        activity.findViewById(R.id.btn_preview).performClick();
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorExerciseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(ErrorExerciseActivity.SUBJECT_CODE_KEY, 0));
        // The count passed on is 1, matching the remark.
        assertEquals(1, next.getIntExtra(ErrorExerciseActivity.ERROR_EXERCISE_COUNT_KEY, 0));
        controller.destroy();
    }
}
