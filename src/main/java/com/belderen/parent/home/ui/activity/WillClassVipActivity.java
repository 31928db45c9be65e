/*
 * Hosts WillClassVIPFragment in the shared single-fragment layout, creating it with the argument 2
 * only when R.id.content is still empty, and opts out of the event bus.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.fragment.WillClassVIPFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 我要报班
 */
public class WillClassVipActivity extends BaseActivity {


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Uses the shared layout whose R.id.content container initView fills.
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
        WillClassVIPFragment willClassVIPFragment = (WillClassVIPFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment restored after recreation is reused as is, so the factory argument below
        // takes effect only on first creation.
        if (willClassVIPFragment == null) {
            willClassVIPFragment = WillClassVIPFragment.newInstance(2);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), willClassVIPFragment, R.id.content);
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
