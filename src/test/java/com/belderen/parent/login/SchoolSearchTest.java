/*
 * Tests two ways of picking a school: typing a name into SearchSchoolActivity, and walking down
 * province, city and district in DistrictListActivity. Each pick reaches the test through a Picked
 * listener, which is on the default EventBus only for the length of one test and keeps the school
 * posted under code 286. The chosen school must have id 1002, and the screens used must finish.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.login.activity.DistrictListActivity;
import com.belderen.parent.login.activity.SearchSchoolActivity;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class SchoolSearchTest {

    /** Receives the school the search screens post for the binding screen. */
    public static class Picked {
        /**
         * Null until an event with code 286 arrives; a later pick replaces it.
         */
        SearchSchoolEntity.DataEntity.ResultEntity school;

        /**
         * EventBus calls this by its onEvent name for each EventCenter posted on the default bus;
         * any code other than 286 is ignored.
         */
        public void onEvent(EventCenter event) {
            if (event.getCode() == 286) {
                school = (SearchSchoolEntity.DataEntity.ResultEntity) event.getData();
            }
        }
    }

    private final Picked picked = new Picked();

    @Before
    public void setUp() {
        TestServer.get();
        // Registered before any activity is built, so no pick can arrive before the listener is
        // there.
        EventBus.getDefault().register(picked);
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests, so the listener is removed after each one.
        EventBus.getDefault().unregister(picked);
    }

    @Test
    public void searchByNameHandsThePickedSchoolBack() {
        Intent intent = new Intent(RuntimeEnvironment.application, SearchSchoolActivity.class).putExtra("type", 1);
        SearchSchoolActivity activity = Robolectric.buildActivity(SearchSchoolActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("riverside");

        // rows waits for the search to answer with two rows, No.1 first; the test then picks the
        // second row, No.2.
        RecyclerView list = LoginTestSupport.rows(activity, 2, "Riverside No.1 Middle School");
        assertEquals("Riverside No.2 Middle School", LoginTestSupport.name(list, 1));
        list.getChildAt(1).performClick();

        assertEquals(1002, picked.school.getSchoolId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void districtsLeadDownToTheSchoolsOfOneDistrictAndCloseTheSearch() {
        Intent intent = new Intent(RuntimeEnvironment.application, SearchSchoolActivity.class).putExtra("type", 1);
        SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, intent).setup().get();
        // Here tv_search opens the district list. Robolectric records the started intent without
        // running it, so the test builds that activity itself.
        search.findViewById(R.id.tv_search).performClick();
        Intent districtList = shadowOf(search).getNextStartedActivity();
        assertEquals(DistrictListActivity.class.getName(), districtList.getComponent().getClassName());
        DistrictListActivity activity = Robolectric.buildActivity(DistrictListActivity.class, districtList).setup().get();

        // Each tap replaces the list with the next level down, so rows is called again to wait for
        // the new contents: provinces, then cities, then districts.
        LoginTestSupport.rows(activity, 2, "Eastland Province").getChildAt(0).performClick();
        LoginTestSupport.rows(activity, 2, "Riverside City").getChildAt(0).performClick();
        RecyclerView districts = LoginTestSupport.rows(activity, 2, "Old Town District");
        assertEquals("Harbour District", LoginTestSupport.name(districts, 1));
        districts.getChildAt(1).performClick();

        LoginTestSupport.rows(activity, 1, "Riverside No.2 Middle School").getChildAt(0).performClick();
        assertEquals(1002, picked.school.getSchoolId());
        assertTrue(activity.isFinishing());
        // A school picked in the district list also closes the search screen that opened it.
        assertTrue(search.isFinishing());
    }
}
