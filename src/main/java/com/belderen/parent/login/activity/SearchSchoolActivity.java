/*
 * Hosts school search: the int type read in initData goes to a SearchSchoolFragment in
 * R.id.content, and a SearchSchoolPresenter is then built around that fragment. useEventBus
 * returns true so that onEventReceived gets events, and an event with code 286 closes the screen.
 * Swipe-back is enabled.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.SearchSchoolFragment;
import com.belderen.parent.login.presenter.SearchSchoolPresenter;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：搜索学校Activity
 */
public class SearchSchoolActivity extends BaseActivity
{
    public static final String EXTRA_TYPE = "type";//搜索类型

    private int type;//搜索类型

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        //获取传递过来的参数
        type = savedInstanceState.getInt(EXTRA_TYPE);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter)
    {
        switch (eventCenter.getCode())
        {
            // Any other code falls through the switch and is ignored.
            case 286:
                finish();
                break;
        }
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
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
        SearchSchoolFragment fragment = (SearchSchoolFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null)
        {
            // init
            fragment = SearchSchoolFragment.newInstance(type);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }

        // The presenter is created after the fragment is resolved, whether new or restored, so a
        // recreated screen also gets one.
        new SearchSchoolPresenter(fragment);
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
        return true;
    }

}
