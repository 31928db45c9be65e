/*
 * Creates an unpaid order on the test server, then checks that the bill list shows it as unpaid
 * and that tapping its row opens the order detail. The detail loads the order again by trade
 * number and shows its price and product line. The detail is built from the very intent the list
 * started, so the trade-number extra passed between the two screens is part of what is tested.
 */
package com.belderen.parent.eResource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.ui.activity.BillActivity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void unpaidBillOpensItsOrderLoadedByTradeNumber() {
        TestServer.logIn();
        // TestServer.await blocks until the io call returns, and getData() gives the new trade
        // number. The total 30f and the single grade code 11 reappear below as "¥30.00" and
        // "Senior 2 × 1".
        String tradeNo = TestServer.await(OrderModel.createEResourceOrder2(501, 7011, 70111, 2, 1, 30f, "", "", "",
                "", Collections.<String>emptyList(), Collections.singletonList(11))).getData();

        ActivityController<BillActivity> bills = Robolectric.buildActivity(BillActivity.class).setup();
        final RecyclerView list = bills.get().findViewById(R.id.recycler_view);
        // The bill list loads asynchronously, so the test polls until the adapter holds a row
        // before tapping it.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        ShopTestSupport.tapRow(list, 0);
        assertEquals("Order " + tradeNo, ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Unpaid", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // Robolectric only records started intents and launches nothing, so the detail screen is
        // built by hand from this intent below.
        Intent next = shadowOf(bills.get()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tradeNo, next.getStringExtra(OrderDetailActivity.EXTRA_TRADE_NO));

        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup();
        final TextView total = detail.get().findViewById(R.id.tv_total_price);
        // The total starts empty and is filled when the order fetched by trade number comes back,
        // so the wait is on its length.
        TestServer.waitUntil(() -> total.getText().length() > 0);
        assertEquals("To pay: ¥30.00", total.getText().toString());
        assertEquals("Senior 2 × 1\n", ((TextView) detail.get().findViewById(R.id.tv_product_name)).getText().toString());
        detail.destroy();
        bills.destroy();
    }
}
