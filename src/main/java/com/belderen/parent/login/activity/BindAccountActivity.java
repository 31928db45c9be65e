/*
 * Hosts the account-binding screen. The token and phone number read in initData are passed into a
 * BindAccountFragment placed in R.id.content. Both the system back key and the toolbar home button
 * leave by opening LoginActivity instead of returning to the previous screen. initData must run
 * before initView, because initView builds the fragment from the two fields.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.BindAccountFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：绑定帐号Activity
 */
public class BindAccountActivity extends BaseActivity
{
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_PHONE_NUMBER = "extra_phone_number";

    /**
     * Held only between initData and initView; either field stays null if its key is absent from
     * the bundle.
     */
    private String token;
    private String phoneNumber;

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        //获取传递过来的参数
        token = savedInstanceState.getString(EXTRA_TOKEN);
        phoneNumber = savedInstanceState.getString(EXTRA_PHONE_NUMBER);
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
        BindAccountFragment fragment = (BindAccountFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment already in the container, such as one the FragmentManager restored after
        // recreation, is kept, so the stored token and phone number are used only on first
        // creation.
        if (fragment == null)
        {
            // init
            fragment = BindAccountFragment.newInstance(token, phoneNumber);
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

    @Override
    public void onBackPressed()
    {
        // Back does not pop to the caller; it goes through startActivityAndFinish to the login
        // screen, the same as the home-button branch below.
        startActivityAndFinish(LoginActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret;
        switch (item.getItemId())
        {
            case android.R.id.home: // back button
                startActivityAndFinish(LoginActivity.class);
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
