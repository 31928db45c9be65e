/*
 * Tests the exam-year and class pickers. Each test opens a picker, waits for its list to fill,
 * taps a row with real touch events, and expects the choice on the default EventBus and the picker
 * to finish. Picked keeps the year posted under code 356 and the class under code 366.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.activity.CollegeEntranceExamYearActivity;
import com.belderen.parent.login.activity.GroupListActivity;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class YearAndClassTest {

    /** Receives what the pickers post for the binding screen. */
    public static class Picked {
        /**
         * Held as Object; each test casts to the type it expects.
         */
        Object year;
        Object group;

        public void onEvent(EventCenter event) {
            if (event.getCode() == 356) {
                year = event.getData();
            } else if (event.getCode() == 366) {
                group = event.getData();
            }
        }
    }

    private final Picked picked = new Picked();
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        EventBus.getDefault().register(picked);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(picked);
    }

    /** Taps a row as a finger does: down and up on it. */
    private static void tap(RecyclerView list, View row) {
        // The events go to the list, not the row, so touch handling on the list sees them. A row's
        // left and top are already in the list's coordinates, so 5 pixels in lands on that row.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, like a short press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void examYearsComeFromTheSchoolsGrades() {
        // The year picker needs an account token, so a fresh account is registered first.
        String token = LoginTestSupport.registerAccount(server, "13900000031", "secret77");
        Intent intent = new Intent(RuntimeEnvironment.application, CollegeEntranceExamYearActivity.class).putExtra("extra_token", token);
        CollegeEntranceExamYearActivity activity = Robolectric.buildActivity(CollegeEntranceExamYearActivity.class, intent).setup().get();

        // The seeded grades finish school in 2020, 2021 and 2022.
        RecyclerView list = LoginTestSupport.rows(activity, 3, "2020");
        assertEquals("2022", LoginTestSupport.name(list, 2));
        // Row 1 of 2020, 2021 and 2022 is 2021, the year checked below.
        tap(list, list.getChildAt(1));

        assertEquals(2021, ((CollegeEntranceExamYearInfoEntity.SchoolYearEntity) picked.year).getYear());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void classNumberIsPickedFromTheList() {
        GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // 101 rows starting at "Class 0", so row 3 is class 3.
        RecyclerView list = LoginTestSupport.rows(activity, 101, "Class 0");
        tap(list, list.getChildAt(3));

        // The picked class is posted as a plain number, so this compares against the boxed Integer
        // 3.
        assertEquals(3, picked.group);
        assertTrue(activity.isFinishing());
    }
}
