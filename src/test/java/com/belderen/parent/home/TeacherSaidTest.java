/*
 * Checks the teacher's-notes screen for the logged-in parent. The recycler view is laid out by
 * hand so its rows exist. The test then checks that there are two notes, that the first is titled
 * with the parent's school, and that it shows no images.
 */
package com.belderen.parent.home;

import com.belderen.parent.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.home.ui.activity.TeacherSaidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherSaidTest {

    @Test
    public void notesShowTheSchoolOfTheLoggedInParent() {
        TestServer.logIn();
        TeacherSaidActivity activity = Robolectric.buildActivity(TeacherSaidActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only during layout, so measuring with unspecified
        // specs and laying out to 480 by 1600 makes getChildAt(0) return a row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Riverside No.1 Middle School", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // Only the first note takes the school name into its text.
        assertTrue(((TextView) first.findViewById(R.id.tv_content)).getText().toString()
                .contains("Riverside No.1 Middle School"));
        // The first note has no images, so its image grid is gone.
        assertEquals(View.GONE, first.findViewById(R.id.multi_image_view).getVisibility());
    }
}
