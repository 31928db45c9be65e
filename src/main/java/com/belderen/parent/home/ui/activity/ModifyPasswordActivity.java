/*
 * Hosts ModifyPasswordFragment in the shared single-fragment layout. The activity only attaches
 * the fragment and opts out of the event bus.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.fragment.ModifyPasswordFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // The shared layout must supply the R.id.content container that initView looks up.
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
        // Despite its name, this local holds the ModifyPasswordFragment. findFragmentById returns
        // the instance restored after a configuration change, so newInstance() runs only on first
        // creation and the form isn't added twice.
        ModifyPasswordFragment verifyStudentNoFragment = (ModifyPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (verifyStudentNoFragment == null) {
            verifyStudentNoFragment = ModifyPasswordFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), verifyStudentNoFragment, R.id.content);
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
}
