/*
 * Entry screen for signing in: initView inserts a LoginFragment into R.id.content when needed and
 * pairs it with a PasswordLoginPresenter. Back handling has three stages. If the fragment back
 * stack has entries, it pops all of them. Otherwise it requires a second press within
 * AppConstants.delayMillis, and on that second press it records the exit statistic, closes the
 * feedback service and exits the app.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.d.a.c_2;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.presenter.PasswordLoginPresenter;
import com.belderen.parent.login.fragment.LoginFragment;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.statistics.Statistics;

/**
 * 功能描述：登录界面Activity
 */
public class LoginActivity extends BaseActivity
{
    /**
     * Starts at 0, so for any realistic delay the first press is measured against the epoch and
     * lands in the toast branch.
     */
    private long lastBackPressedTime = 0;//上次按下后退键的时间

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_login;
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
        c_2.c(this, (View) null);
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null)
        {
            // init
            fragment = LoginFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
        // Built on every initView, including for a restored fragment; this activity keeps no
        // reference to it.
        new PasswordLoginPresenter(fragment);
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
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0)
        {
            // A null name with flag 1, POP_BACK_STACK_INCLUSIVE, pops every entry at once rather
            // than only the top one.
            fragmentManager.popBackStack(null, 1);
        } else if (System.currentTimeMillis() - lastBackPressedTime > AppConstants.delayMillis)
        {
            // A press at time t shows the toast and stores t. A second press no more than
            // delayMillis later takes the exit branch; a later one shows the toast again.
            showToast(R.string.double_click_exit);
            lastBackPressedTime = System.currentTimeMillis();
        } else
        {
            Statistics.onExitApp();
            MeiqiaFeedback.getInstance().closeMeiqiaService();
            BelderenApp.getInstance().exitApp();
        }
    }
}
