/*
 * Robolectric tests of the home screens against the stub server: the home tabs and their server
 * content, joining the school's promotion, the person centre and logout, changing the password
 * with an SMS code, the VIP class screens, settings, and the promotion prompt. Most tests log in
 * the seeded parent through TestServer.logIn. Tests that need a parent with no child use
 * HomeTestSupport.registerAndLogIn with their own phone number. Results that arrive asynchronously
 * are polled with TestServer.waitUntil. nextStarted checks that a given screen was started,
 * skipping any other started intents.
 */
package com.belderen.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.home.ui.activity.ModifyPasswordActivity;
import com.belderen.parent.home.ui.activity.SettingActivity;
import com.belderen.parent.home.ui.activity.TeacherSaidActivity;
import com.belderen.parent.home.ui.activity.WillClassVipActivity;
import com.belderen.parent.home.ui.fragment.WebViewFragment;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void mainTabShowsTheServersMessageBannersRecommendsAndTheSchoolsPromotion() {
        TestServer.logIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pager holds four tabs; index 3 is the person centre that later tests select with
        // setCurrentItem(3).
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        TextView message = (TextView) activity.findViewById(R.id.tv_Message);
        LinearLayout recommends = (LinearLayout) activity.findViewById(R.id.ll_parent_community_container);
        View promotion = activity.findViewById(R.id.rl_tool);
        // The home screen asks for its school's promotions 300 ms after it is built.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        // All three loads are awaited together: both recommends, the promotion becoming visible,
        // and the message replacing the no-recent-message placeholder.
        TestServer.waitUntil(() -> recommends.getChildCount() == 2 && promotion.getVisibility() == View.VISIBLE
                && !message.getText().toString().equals(activity.getString(R.string.text_no_recent_message)));

        // The newest message about the child, the banners from the server, and the promotion of the parent's school.
        assertEquals("The Spring Term Midterm report is ready.", message.getText().toString());
        // With server banners present, the banner carousel is shown and the single fallback image
        // stays gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.simple_banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_banner).getVisibility());
        assertEquals("Half-price VIP for Riverside No.1", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("Join now", ((TextView) activity.findViewById(R.id.tv_free)).getText().toString());

        // Idling runs the work the click posts, so that the started activity is recorded before it
        // is read.
        activity.findViewById(R.id.ll_teacher_say).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TeacherSaidActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joiningThePromotionShowsItsDaysInThePersonCentre() {
        TestServer.logIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View promotion = activity.findViewById(R.id.rl_tool);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestServer.waitUntil(() -> promotion.getVisibility() == View.VISIBLE);

        // Clicking "Join now" joins the promotion; the promotion view hiding is the signal that
        // the server accepted it.
        activity.findViewById(R.id.tv_free).performClick();
        TestServer.waitUntil(() -> promotion.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.text_experience_vip_success), ShadowToast.getTextOfLatestToast());
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Idling lets the newly selected person-centre page bind the member info before its text
        // is read.
        ShadowLooper.idleMainLooper();
        // The seed's promotion for school 1001 runs 180 days.
        assertEquals(activity.getString(R.string.text_experience_vip_user_info, 180),
                ((TextView) activity.findViewById(R.id.tv_user_type)).getText().toString());
    }

    @Test
    public void personCentreShowsTheChildAndLogsOut() {
        TestServer.logIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertEquals("Li Ming", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Riverside No.1 Middle School", ((TextView) activity.findViewById(R.id.tv_school)).getText().toString());
        // The expected whole class name joins grade and class with no space between them.
        assertEquals("Senior 2Class 1", ((TextView) activity.findViewById(R.id.tv_class_whole_name)).getText().toString());

        // Logout first asks for confirmation in a MaterialDialog, and only its positive button
        // logs out and returns to LoginActivity.
        activity.findViewById(R.id.tv_logout).performClick();
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        TestServer.waitUntil(() -> nextStarted(activity, LoginActivity.class));
        // After logout the stored session keeps no token.
        assertNull(UserSessionManager.getInstance().getUserInfo().getToken());
    }

    @Test
    public void modifyPasswordWithTheSmsCodeThenLogInWithTheNewOne() {
        StubServer server = TestServer.get();
        // Each registering test uses its own phone number (71 here, 72 in the VIP test), apart
        // from the seeded parent.
        String phone = "13900000071";
        HomeTestSupport.registerAndLogIn(phone, "first123");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // The screen fills in the phone of the logged-in parent.
        assertEquals(phone, ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());

        // The code from registration is kept so the wait below can tell when a new SMS code has
        // been issued.
        String registered = server.lastSmsCode(phone);
        activity.findViewById(R.id.tv_get_sms_code).performClick();
        // Asking for an SMS code first opens an image-code dialog tagged "imageCode"; its
        // "image_code_md5" argument is the key the stub uses to give the answer the test types in.
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("imageCode") != null);
        DialogFragment imageCode = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("imageCode");
        Dialog dialog = imageCode.getDialog();
        ((EditText) dialog.findViewById(R.id.et_image_code)).setText(
                server.imageCode(imageCode.getArguments().getString("image_code_md5")));
        dialog.findViewById(R.id.btn_ok).performClick();
        // Polls until the server holds an SMS code for the phone that differs from the
        // registration code.
        TestServer.waitUntil(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(registered));

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(server.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("changed77");
        // The test waits for the OK button to become enabled after the code and the new password
        // are entered, then clicks it.
        TestServer.waitUntil(() -> activity.findViewById(R.id.btn_ok).isEnabled());
        activity.findViewById(R.id.btn_ok).performClick();
        TestServer.waitUntil(() -> nextStarted(activity, LoginActivity.class));

        // Logging in directly through the model proves that the change reached the server: the new
        // password works and the old one fails.
        assertTrue(TestServer.await(LoginModel.passwordLogin2(phone, "changed77")).isSuccess());
        assertFalse(TestServer.await(LoginModel.passwordLogin2(phone, "first123")).isSuccess());
    }

    @Test
    public void vipClassShowsTheIntroductionToAParentWhoIsNoMember() {
        HomeTestSupport.registerAndLogIn("13900000072", "first123");
        // A newly registered parent has no child and no membership, so the screen should show only
        // the introduction.
        WillClassVipActivity activity = Robolectric.buildActivity(WillClassVipActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The introduction is nested: the fragment in R.id.content holds it in its own child
        // fragment manager under fl_will_class_vip_content.
        Fragment intro = activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.fl_will_class_vip_content);
        assertTrue(intro instanceof WebViewFragment);
        assertTrue(intro.getArguments().getString(WebViewFragment.EXTRA_URL).startsWith(TestServer.get().baseUrl() + "h5/vip?"));
        // The refreshable ranking area stays hidden for a non-member.
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_refresh_layout).getVisibility());

        // The other version's screen, started by intent, shows the same parent its own introduction page.
        com.belderen.parent.home.ui.activity.WillClassActivity other =
                Robolectric.buildActivity(com.belderen.parent.home.ui.activity.WillClassActivity.class).setup().get();
        Fragment page = other.getSupportFragmentManager().findFragmentById(R.id.fl_will_class_content);
        // The page URL carries the logged-in parent's phone as userName.
        assertTrue(page.getArguments().getString(WebViewFragment.EXTRA_URL).startsWith(TestServer.get().baseUrl() + "h5/hkb?userName=13900000072"));
    }

    @Test
    public void vipClassShowsAMembersClassRankingOnceTheOrderIsPaid() {
        StubServer server = TestServer.get();
        TestServer.logIn();
        // The order is created through the app's own model, and its trade number is then marked
        // paid directly on the stub.
        String tradeNo = TestServer.await(com.belderen.parent.eResource.model.OrderModel.createVipOrder2(501, 801, 8011, 99f, 0)).getData();
        server.markOrderPaid(tradeNo);
        // Logs in again only after the payment, so the session the screen starts with is the one
        // obtained once the order counts as paid.
        TestServer.logIn();
        WillClassVipActivity activity = Robolectric.buildActivity(WillClassVipActivity.class).setup().get();
        TextView taskName = (TextView) activity.findViewById(R.id.tv_task_name);
        // A non-empty task name shows that the member's ranking has loaded.
        TestServer.waitUntil(() -> taskName.getText().length() > 0);

        assertEquals("Spring Term Midterm", taskName.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_score_analysis_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_study_condition_diagnose_container).getVisibility());
    }

    @Test
    public void settingsKeepTheRemindersTheParentSwitches() {
        TestServer.logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchCompat homework = (SwitchCompat) activity.findViewById(R.id.homework_slide_switch);
        // The switch starts in the stored preference state, and a click writes the flipped value
        // at once, so no wait is needed.
        assertEquals(AppPrefs.getInstance().isHomeworkToggleOpen(), homework.isChecked());
        boolean before = homework.isChecked();
        homework.performClick();
        assertEquals(!before, AppPrefs.getInstance().isHomeworkToggleOpen());
    }

    @Test
    public void promotionPromptOpensTheVipOrderAndIsNotShownAgain() {
        TestServer.logIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The prompt is shown directly with its title, message and button text, not through the
        // home screen's own logic.
        com.belderen.parent.toolbox.dialog.PromotionOverdueDialog.newInstance("before", "Offer ending",
                "The VIP offer for Li Ming ends soon.", "Renew").showDialog(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // getDialogTag is an instance method, so a fresh instance supplies the tag under which the
        // shown dialog was added.
        Dialog prompt = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                new com.belderen.parent.toolbox.dialog.PromotionOverdueDialog().getDialogTag())).getDialog();
        assertEquals("Offer ending", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());

        // OK opens the VIP order detail with type "hui_ke_vip" and clears the before-end-date
        // flag, so the prompt is not offered again.
        prompt.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(nextStarted(activity, com.belderen.parent.eResource.ui.activity.OrderDetailActivity.class));
        assertEquals("hui_ke_vip", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
        assertFalse(AppPrefs.getInstance().isShowPromptBeforeEndDate());
    }

    /**
     * Peeks at the next started intent without removing it. A different screen is popped and false
     * is returned, so repeated polling moves past unrelated starts. For example, with Other then
     * LoginActivity queued, the first call pops Other and the second returns true. A match stays
     * queued, so a later getNextStartedActivity still reads it. No intent yields false.
     */
    private static boolean nextStarted(android.app.Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && !screen.getName().equals(next.getComponent().getClassName())) {
            shadowOf(activity).getNextStartedActivity();
            return false;
        }
        return next != null;
    }
}
