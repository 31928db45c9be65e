/*
 * Shows the exam-year screen by putting a CollegeEntranceExamYearFragment into R.id.content, built
 * from the token carried as an intent extra under EXTRA_TOKEN. Unlike the bind-account screen, it
 * reads its argument from getIntent() inside initView, so initData is left empty. The onCreate and
 * onResume overrides only call through to the base class.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.CollegeEntranceExamYearFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：高考年份Activity
 */
public class CollegeEntranceExamYearActivity extends BaseActivity
{
    public static final String EXTRA_TOKEN = "extra_token";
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
        //获取传递过来的参数
        String token= getIntent().getStringExtra(EXTRA_TOKEN);

        //动态加载Fragment
        CollegeEntranceExamYearFragment fragment = (CollegeEntranceExamYearFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment is created and inserted only when none occupies the container yet, so a
        // restored instance is not replaced.
        if (fragment == null)
        {
            // init
            fragment = CollegeEntranceExamYearFragment.newInstance(token);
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
