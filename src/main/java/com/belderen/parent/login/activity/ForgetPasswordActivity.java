/*
 * Hosts the forgotten-password flow by inserting a ForgetPasswordFragment, created with no
 * arguments, into R.id.content of the shared common layout. Every other BaseActivity hook is left
 * empty or returns a default: there is no loading view and swipe-back is off.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.ForgetPasswordFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：忘记密码界面Activity
 */
public class ForgetPasswordActivity extends BaseActivity
{
    @Override
    protected void initData(Bundle savedInstanceState)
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

        ForgetPasswordFragment fragment = (ForgetPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // The null check keeps an existing fragment, for instance one restored after a
        // configuration change, instead of adding a second instance to the container.
        if (fragment == null)
        {
            // init
            fragment = ForgetPasswordFragment.newInstance();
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
