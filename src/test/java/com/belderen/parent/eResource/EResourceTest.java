/*
 * Drives the e-resource purchase screen for one subject in two modes. In the package mode, picking
 * a grade sets the item count and both prices, and the paper button then opens an order detail. In
 * the single-issue mode, the months chosen in a bottom date sheet set the count and prices. Both
 * tests wait for the server's two grades before touching anything. They read prices from the
 * button labels only after the paper button turns enabled.
 */
package com.belderen.parent.eResource;

import com.belderen.parent.TestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.eResource.model.entity.OrderBaseEntity;
import com.belderen.parent.eResource.ui.activity.EResourceActivity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.toolbox.dialog.date.DateBottomDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EResourceTest {

    @Test
    public void addingAGradeToThePackagePricesItAndBuyingOpensTheOrder() {
        TestServer.logIn();
        // The switch flag, subject code 2 and a subject name are the extras ErrorExerciseTest
        // shows its buy button sending; the second test leaves the name out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EResourceActivity.class)
                .putExtra(EResourceActivity.EXTRA_IS_SWITCH, true)
                .putExtra(EResourceActivity.EXTRA_SUBJECT_CODE, 2)
                .putExtra(EResourceActivity.EXTRA_SUBJECT_NAME, "Math");
        ActivityController<EResourceActivity> controller = Robolectric.buildActivity(EResourceActivity.class, intent).setup();
        EResourceActivity activity = controller.get();
        final RecyclerView grades = activity.findViewById(R.id.rv_grade);
        // The adapter can still be null right after setup, so it is null-checked before its count
        // is compared with the two expected grades.
        TestServer.waitUntil(() -> grades.getAdapter() != null && grades.getAdapter().getItemCount() == 2);
        TextView amount = activity.findViewById(R.id.tv_buy_amount);
        final Button paper = activity.findViewById(R.id.btn_buy_paper);
        // The student's own grade (Senior 2) comes selected; the price waits for a choice.
        assertEquals("4 items", amount.getText().toString());

        // Tapping row 0 adds a grade to the one already selected, taking the count from "4 items"
        // to "8 items", four per grade.
        ShopTestSupport.tapRow(grades, 0);
        // The test treats the paper button turning enabled as the sign that prices for the new
        // selection have arrived, so it never reads a stale label.
        TestServer.waitUntil(paper::isEnabled);
        assertEquals("8 items", amount.getText().toString());
        assertEquals("Printed book ¥58.00", paper.getText().toString());
        assertEquals("Electronic ¥22.00", ((Button) activity.findViewById(R.id.btn_buy_electronic)).getText().toString());

        paper.performClick();
        // Idling runs whatever the click queued on the main thread, so the started intent is
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order travels to the detail as JSON in an extra, so Gson decodes it here to check
        // product type 1 and a hardcover total of 58, which matches the printed-book label.
        OrderBaseEntity order = new Gson().fromJson(next.getStringExtra(OrderDetailActivity.EXTRA_ORDER_BASE_INFO), OrderBaseEntity.class);
        assertEquals(1, order.getProductType());
        assertEquals(58f, order.getPackageProductPrice().getHardcoverTotalPrice(), 0f);
        controller.destroy();
    }

    @Test
    public void singleIssuesArePricedForTheMonthsChosenInTheDateSheet() {
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EResourceActivity.class)
                .putExtra(EResourceActivity.EXTRA_IS_SWITCH, true)
                .putExtra(EResourceActivity.EXTRA_SUBJECT_CODE, 2);
        ActivityController<EResourceActivity> controller = Robolectric.buildActivity(EResourceActivity.class, intent).setup();
        EResourceActivity activity = controller.get();
        final RecyclerView grades = activity.findViewById(R.id.rv_grade);
        TestServer.waitUntil(() -> grades.getAdapter() != null && grades.getAdapter().getItemCount() == 2);

        // Switching to single issues resets the count to "0 items" until months are picked; the
        // wait uses that text to know the switch took effect.
        activity.findViewById(R.id.ll_single).performClick();
        final TextView amount = activity.findViewById(R.id.tv_buy_amount);
        TestServer.waitUntil(() -> "0 items".equals(amount.getText().toString()));
        activity.findViewById(R.id.tv_choose_time).performClick();
        ShadowLooper.idleMainLooper();
        // The date sheet is looked up by the fragment tag "base_bottom_dialog"; it offers four
        // months.
        DateBottomDialog sheet = (DateBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        RecyclerView months = sheet.getView().findViewById(R.id.recycler_view);
        assertEquals(4, months.getAdapter().getItemCount());
        ShopTestSupport.tapRow(months, 0);
        // With two months chosen, the expected labels are "2 items", ¥60.00 and ¥24.00, that is
        // ¥30.00 printed and ¥12.00 electronic per chosen month.
        ShopTestSupport.tapRow(months, 1);
        // The months only reach the screen when OK is pressed, so the wait for the paper button
        // follows this click.
        sheet.getView().findViewById(R.id.btn_ok).performClick();
        final Button paper = activity.findViewById(R.id.btn_buy_paper);
        TestServer.waitUntil(paper::isEnabled);
        assertEquals("2 items", amount.getText().toString());
        assertEquals("Printed book ¥60.00", paper.getText().toString());
        assertEquals("Electronic ¥24.00", ((Button) activity.findViewById(R.id.btn_buy_electronic)).getText().toString());
        controller.destroy();
    }
}
