/*
 * Tests the two payment paths out of an order. The first opens the order detail from a JSON order
 * and pays with Alipay against the test server. An unfinished payment should then give a toast,
 * start no screen and leave the first bill at pay status 11. The second test feeds the same WeChat
 * pay response to WXPayEntryActivity twice, before and after the order is marked paid on the
 * server. The first time it shows a not-paid dialog; the second time it opens the pay-success
 * screen, whose back button goes home.
 */
package com.belderen.parent.eResource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.eResource.model.BillModel;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.model.PaymentStatusModel;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.eResource.ui.activity.PaySuccessActivity;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    /**
     * A package order for one Senior 2 grade priced 30.0 printed and 12.0 electronic; the detail
     * shows the hardcover total of 30.0 as the amount to pay.
     */
    private static final String PACKAGE_ORDER = "{\"subjectName\":\"Math\",\"subjectCode\":2,\"productType\":1,\"purchaseType\":2,"
            + "\"amount\":4,\"merchandiseId\":7011,\"hardcoverId\":70111,\"electronicId\":70112,\"date\":[],"
            + "\"productGrade\":[{\"gradeCode\":11,\"gradeName\":\"Senior 2\",\"enable\":true,\"selected\":true}],"
            + "\"packageProductPrice\":{\"list\":[{\"gradeName\":\"Senior 2\",\"hardcoverUnitPrice\":30.0,\"electronicUnitPrice\":12.0,\"amount\":1}],"
            + "\"hardcoverTotalPrice\":30.0,\"electronicCountTotalPrice\":12.0}}";

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        TestServer.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.EXTRA_TYPE, OrderDetailActivity.TYPE_E_RESOURCE)
                .putExtra(OrderDetailActivity.EXTRA_ORDER_BASE_INFO, PACKAGE_ORDER);
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity activity = controller.get();
        assertEquals("To pay: ¥30.00", ((TextView) activity.findViewById(R.id.tv_total_price)).getText().toString());

        activity.findViewById(R.id.ll_aliPay).performClick();
        // Idling applies the Alipay choice before the pay button is pressed.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_pay).performClick();
        // String.valueOf turns a missing toast into "null" instead of failing, so the wait keeps
        // polling until the server's unpaid answer produces the message.
        TestServer.waitUntil(() -> "Payment not completed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reading the first bill back through BillModel checks the server side: its pay status is
        // still 11 after the unfinished payment.
        assertEquals(11, TestServer.await(BillModel.loadBillPage(1)).getData().getResult().get(0).getPayStatus());
        controller.destroy();
    }

    @Test
    public void weChatResultOpensPaySuccessOnlyOnceTheServerSaysPaid() {
        TestServer.logIn();
        // Id 70112 is the electronicId used in PACKAGE_ORDER, and 12f is the electronic price, so
        // the response below has a real trade number to look up.
        String tradeNo = TestServer.await(OrderModel.createEResourceOrder2(501, 7011, 70112, 2, 1, 12f, "", "", "",
                "li@example.com", Collections.<String>emptyList(), Collections.singletonList(11))).getData();
        PayResp resp = new PayResp();
        // errCode 0 is the WeChat SDK's success code; even so, the first run below ends in a
        // not-paid dialog, so the activity relies on the server's status.
        resp.errCode = 0;
        // extData joins trade number, amount and type with '&'; the dialog's "¥12.00" matches the
        // 12.0 given here.
        resp.extData = tradeNo + "&12.0&e_resource";

        ActivityController<WXPayEntryActivity> unpaid = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        unpaid.get().onResp(resp);
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("¥12.00 was not paid.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertNull(shadowOf(unpaid.get()).getNextStartedActivity());
        // Destroying the first activity lets the second run start from a fresh activity with its
        // own record of started intents.
        unpaid.destroy();

        // markOrderPaid changes the stub server's state; the direct status query confirms it now
        // answers 31 before the same response is replayed.
        TestServer.get().markOrderPaid(tradeNo);
        assertEquals(31, (int) TestServer.await(PaymentStatusModel.getPaymentStatus(tradeNo)).getData());
        ActivityController<WXPayEntryActivity> paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        paid.get().onResp(resp);
        // peek rather than get inside the wait, so the intent stays queued for the
        // getNextStartedActivity call that follows.
        TestServer.waitUntil(() -> shadowOf(paid.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(paid.get()).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<PaySuccessActivity> success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup();
        assertTrue(((TextView) success.get().findViewById(R.id.tv_pay_success)).getText().toString().startsWith("Paid. Back to the home page"));
        success.get().findViewById(R.id.btn_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(HomeActivity.class.getName(), shadowOf(success.get()).getNextStartedActivity().getComponent().getClassName());
        // The back button both starts HomeActivity and finishes the success screen.
        assertTrue(success.get().isFinishing());
        success.destroy();
        paid.destroy();
    }
}
