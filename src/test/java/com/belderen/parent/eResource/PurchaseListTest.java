/*
 * Creates an order and marks it paid, then hosts PurchaseListFragment in a plain support
 * FragmentActivity. The test checks the list puts the order under a header showing today's date,
 * with the product row right below. The fragment needs no special host, so a bare FragmentActivity
 * is enough.
 */
package com.belderen.parent.eResource;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.ui.fragment.PurchaseListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PurchaseListTest {

    @Test
    public void paidOrderShowsUnderTodaysHeader() {
        TestServer.logIn();
        CreateOrderEntity order = TestServer.await(OrderModel.createEResourceOrder2(501, 701, 7011, 1, 1, 24f,
                "Li Hua", "13800000001", "No.1 Road", "", Arrays.asList("2026-9", "2026-10"), Collections.<Integer>emptyList()));
        // The order is marked paid before the fragment loads, because the list is expected to
        // include it.
        TestServer.get().markOrderPaid(order.getData());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PurchaseListFragment.newInstance()).commitNow();
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);

        // Without measure and layout the RecyclerView has no child views, and getChildAt below
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The header is expected in yyyy-MM-dd form for the current day, so the expected text is
        // computed at run time rather than written in.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) list.getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
        assertEquals("Wrong-question book", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
