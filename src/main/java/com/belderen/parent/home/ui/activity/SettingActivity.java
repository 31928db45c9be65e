/*
 * Hosts SettingFragment in the shared single-fragment layout. The activity itself does no work
 * beyond attaching the fragment once, and it opts out of the event bus.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.fragment.SettingFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Shares activity_common_layout with other single-fragment screens, which provides the
        // R.id.content container used in initView.
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        // A fragment restored after recreation is found here and reused. Only when R.id.content is
        // empty is a fresh SettingFragment created and put in place.
        SettingFragment settingFragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (settingFragment == null) {
            settingFragment = SettingFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), settingFragment, R.id.content);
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
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
