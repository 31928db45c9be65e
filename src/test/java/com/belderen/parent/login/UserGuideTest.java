/*
 * Checks the last page of the user guide. The test jumps the pager to its last page, taps the jump
 * link visible there, and expects LoginActivity to open and the guide to finish. The app's version
 * code must also be stored, so the guide counts as seen.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.belderen.parent.R;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.login.activity.UserGuideActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

    /**
     * Depth-first search for the first ViewPager in the tree under view, view included; returns
     * null if there is none. This way the test does not depend on how deep R.id.sgb holds its
     * pager.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void lastPageEntersTheAppAtLoginAndRemembersTheGuide() {
        // With no stored session, leaving the guide should lead to login.
        UserSessionManager.getInstance().getUserInfo().logout();
        UserGuideActivity activity = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        ViewPager pager = pager(activity.findViewById(R.id.sgb));
        // false jumps straight to the page without a smooth scroll; idling the looper then lets
        // the pager create the page views.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();

        // The pager keeps neighbouring pages as children too, and each has a tv_jump, so the loop
        // keeps the one that is visible.
        View jump = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View candidate = pager.getChildAt(i).findViewById(R.id.tv_jump);
            if (candidate.getVisibility() == View.VISIBLE) {
                jump = candidate;
            }
        }
        jump.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(CommonUtils.getVersionCode(RuntimeEnvironment.application), AppPrefs.getInstance().getVersion());
    }
}
