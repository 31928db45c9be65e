/*
 * Main screen: onCreate starts the push and patch services, initView records a load statistic and
 * attaches HomeFragment, and the back key works as a two-press exit. lastBackPressedTime is the
 * only state. The first back press arms it and shows a toast, and a second press within
 * AppConstants.delayMillis records the exit and quits the app.
 */
package com.belderen.parent.home.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.d.a.c_2;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.fragment.HomeFragment;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.statistics.Statistics;
import com.igexin.sdk.PushManager;
import com.taobao.sophix.SophixManager;

/**
 * 主页
 */

public class HomeActivity extends BaseActivity {

    /**
     * Starts at 0, so the first back press after launch always takes the toast branch. Each toast
     * resets it to the current time.
     */
    private long lastBackPressedTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushManager.getInstance().initialize(this.getApplicationContext());
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        c_2.c((Activity) this, (View) null);
        Statistics.onLoadEvent(0, 301, "0");
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // On recreation the fragment manager restores the existing HomeFragment into R.id.content.
        // A new one is therefore created only when none is found, which keeps two copies from
        // stacking.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), homeFragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t and another at t + d. If d is at most delayMillis the app
        // exits. Otherwise the second press shows the toast again and restarts the window from
        // that moment.
        if (System.currentTimeMillis() - lastBackPressedTime > AppConstants.delayMillis) {
            showToast(R.string.double_click_exit);
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            Statistics.onExitApp();
            MeiqiaFeedback.getInstance().closeMeiqiaService();
            // The exit call runs 200 ms later on the inherited handler, after the statistics and
            // feedback-service calls above have been made.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BelderenApp.getInstance().exitApp();
                }
            }, 200);
        }
    }

}
