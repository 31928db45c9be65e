/*
 * Hosts the error-export screen: a single ErrorExportFragment in the common layout's content
 * container, paired with a new ErrorExportPresenter. It takes no launch arguments and has no
 * loading view, event-bus use or network handling of its own.
 */
package com.belderen.parent.error.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.error.fragment.ErrorExportFragment;
import com.belderen.parent.error.presenter.ErrorExportPresenter;

public class ErrorExportActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        // A fragment already in R.id.content is reused, for example after the system recreates the
        // activity, so only one is ever added; a new one is made only when none is found.
        ErrorExportFragment fragment = (ErrorExportFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null) {
            fragment = ErrorExportFragment.newInstance();
            com.belderen.parent.toolbox.util.FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
        // A presenter is built on every initView, for a reused or a new fragment alike; the
        // instance is not kept here.
        new ErrorExportPresenter(fragment);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }
}
