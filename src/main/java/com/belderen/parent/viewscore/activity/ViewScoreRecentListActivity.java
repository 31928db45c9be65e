/*
 * Hosts a ViewScoreRecentListFragment in the content container and has no inputs of its own. The
 * other base-class hooks add no behavior.
 */
package com.belderen.parent.viewscore.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.parent.viewscore.fragment.ViewScoreRecentListFragment;

/**
 * 查看近考成绩页
 */
public class ViewScoreRecentListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData(Bundle args) {

    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        ViewScoreRecentListFragment fragment = (ViewScoreRecentListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // The fragment is created and placed only if the container is empty, so recreation reuses
        // the fragment the manager restored.
        if (null == fragment) {
            fragment = ViewScoreRecentListFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }
}
