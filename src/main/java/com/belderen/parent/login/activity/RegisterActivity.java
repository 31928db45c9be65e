/*
 * Hosts sign-up by putting an argument-free RegisterFragment into R.id.content of the common
 * layout. The remaining BaseActivity hooks are empty or return defaults, with no loading view and
 * swipe-back disabled.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.RegisterFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：注册界面
 */
public class RegisterActivity extends BaseActivity
{

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected int getLayoutId()
    {
        // The shared activity_common_layout supplies the R.id.content container that receives the
        // fragment.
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
        RegisterFragment fragment = (RegisterFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment is inserted only on first creation; when the activity is recreated, the
        // restored RegisterFragment is found here and left in place.
        if (fragment == null)
        {
            // init
            fragment = RegisterFragment.newInstance();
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
