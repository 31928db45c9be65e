/*
 * Hosts the bill list screen. The activity inflates the shared common layout and places one
 * BillFragment into its R.id.content container, and that fragment does all loading and display. No
 * extras are read, no events are handled and the event bus is not used, so every hook except
 * getLayoutId and initView is empty.
 */
package com.belderen.parent.eResource.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.ui.fragment.BillFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

public class BillActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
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
        // When the activity is recreated, the support fragment manager restores the fragment
        // already in R.id.content. A new BillFragment is therefore created and inserted only when
        // none is found, which avoids stacking a duplicate.
        BillFragment billFragment = (BillFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (billFragment == null) {
            billFragment = BillFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), billFragment, R.id.content);
        }

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent requestEvent) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
