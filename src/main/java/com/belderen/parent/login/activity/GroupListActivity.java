/*
 * Shows the group list by placing an argument-free GroupListFragment into R.id.content of the
 * common layout when the container is empty. The onCreate and onResume overrides only delegate to
 * the base class. The remaining BaseActivity hooks do nothing, return null for the loading view,
 * or disable swipe-back.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.GroupListFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：分组列表Activity
 */
public class GroupListActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected  void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter)
    {

    }

    @Override
    protected View getLoadingView()
    {
        return null;
    }

    @Override
    protected void initView()
    {
        //动态加载Fragment
        GroupListFragment fragment = (GroupListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // findFragmentById returns any fragment restored into the container after recreation. A
        // new one is created only when there is none, so the restored state is not discarded.
        if (fragment == null)
        {
            // init
            fragment = GroupListFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent eventCenter)
    {

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected boolean isSwipeBackEnabled()
    {
        return false;
    }
}
