/*
 * Shows the introductory guide pages as a SimpleGuideBanner. When the banner's jump action fires,
 * it records the current app version code in AppPrefs and leaves for HomeActivity or LoginActivity
 * depending on the stored session's logged-in flag. initView only calls initBanner, which
 * configures the indicator, loads the guide images from BannerData, starts scrolling and attaches
 * the jump listener that leads to enterApp.
 */
package com.belderen.parent.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.belderen.client.library.banner.anim.select.IndicatorSelectAnimation;
import com.belderen.client.library.banner.effect.IndicatorUnselectAnimation;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.BannerData;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.view.banner.SimpleGuideBanner;

/**
 * 功能描述：启动引导页
 */
public class UserGuideActivity extends BaseActivity
{

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_user_guide;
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
        initBanner();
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

    /**
     * 引导页Banner
     */
    private void initBanner() {
        // The banner is looked up by id in the activity_user_guide layout rather than bound to a
        // field.
        SimpleGuideBanner mGuideBanner = ButterKnife.findById(this, R.id.sgb);

        // Each setter returns the banner so the calls chain, and startScroll comes last, after the
        // image source has been set.
        mGuideBanner.setIndicatorWidth(8f)
                .setIndicatorHeight(8f)
                .setIndicatorGap(8f)
                .setIndicatorCornerRadius(3.5f)
                .setSelectAnimClass(IndicatorSelectAnimation.class)
                .setUnselectAnimClass(IndicatorUnselectAnimation.class)
                .setBarPadding(0f, 10f, 0f, 10f)
                .setSource(BannerData.getGuideImages())
                .startScroll();

        mGuideBanner.setOnJumpClickL(new SimpleGuideBanner.OnJumpClickListener() {
            @Override
            public void onJumpClick() {
                // The version code is saved before navigating, so it is already in preferences
                // when the next screen opens.
                int versionCode = CommonUtils.getVersionCode(BelderenApp.getInstance().getApplicationContext());
                AppPrefs.getInstance().setVersion(versionCode);
                enterApp();
            }
        });
    }

    /**
     * 进入应用：已登录进入首页，未登录进入登录页面
     */
    private void enterApp()
    {
        //判断是否登录
        boolean isLogin = UserSessionManager.getInstance().getUserInfo().isLoggedIn();
        if (isLogin)
        {
            //已登录，跳转到首页
            Intent intent = new Intent();
            intent.setClass(UserGuideActivity.this, HomeActivity.class);
            startActivity(intent);
        } else
        {
            //未登录，跳转到登录页面
            Intent intent = new Intent();
            intent.setClass(UserGuideActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing after either startActivity removes the guide from the back stack, so back from
        // the next screen does not return here.
        finish();
    }
}
