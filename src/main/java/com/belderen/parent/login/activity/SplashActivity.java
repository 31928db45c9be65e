/*
 * Start-up gate: initView checks the required permissions. It either opens PermissionsActivity
 * after a one-second delay, or directly builds a SplashPresenter and calls onAnimationEnd2. The
 * answer from the permission screen arrives in onActivityResult, which either finishes or takes
 * the same presenter path. The view callbacks then route onward: hideLoading2 opens HomeActivity,
 * showSplashPage opens LoginActivity, hideSplashPage opens UserGuideActivity, and showLoading3
 * runs deferred app initialisation and registers WeChat and Umeng analytics. The back key is
 * swallowed throughout.
 */
package com.belderen.parent.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.apk.channel.reader.i;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.app.AppInitializer;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.contract.AnimationContract;
import com.belderen.parent.login.presenter.SplashPresenter;
import com.belderen.parent.permissions.PermissionChecker;
import com.belderen.parent.permissions.PermissionsActivity;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.statistics.Statistics;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能描述：启动页面Activity
 */
public class SplashActivity extends BaseActivity implements AnimationContract.AnimationView
{
    private PermissionChecker permissionChecker;//申请应用所需权限检查
    private static final int REQUEST_PERMISSIONS_CODE = 100;//权限请求码
    @BindView(R.id.iv_splash)
    ImageView mIvSplash;
    /**
     * Null until permissions are confirmed; initView or onActivityResult sets it, each time
     * replacing any earlier instance.
     */
    private AnimationContract.AnimationCallback presenter = null;

    @Override
    protected void initData(Bundle savedInstanceState)
    {
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_splash;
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
        permissionChecker = new PermissionChecker(this);

        if (permissionChecker.anyPermissionDenied(AppConstants.requiredPermissions)) // 载入页面需要的权限被拒绝
        {
            // 显示请求权限
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    requestPermissions();
                }
            }, 1000); // 延迟1秒
        } else // 拥有权限
        {
            Logger.d(TAG_LOG, "HAVE PERMISSIONS");
            //启动页面
            presenter = new SplashPresenter(this, this);
            presenter.onAnimationEnd2();

            //启动统计：启动应用
            Statistics.onOpenApp();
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
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void startAnimation(Animation animation)
    {
        mIvSplash.startAnimation(animation );
    }

    @Override
    public void showPrompt(String string, String shortOperationDay, int page)
    {

    }

    @Override
    public void showLoading3()
    {

        AppInitializer.getInstance().initDeferred();

        //初始化微信API接口
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        // The WeChat API object is created and registered here but not kept; nothing in this class
        // refers to it afterwards.
        api.registerApp("YOUR_WECHAT_APP_ID");

        //统计
        final String channel = i.a(mContext);
        MobclickAgent.startWithConfigure(
                new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY", channel));

    }

    @Override
    public void hideLoading2()
    {
        startActivityAndFinish(HomeActivity.class);
    }

    @Override
    public void showSplashPage()
    {
        startActivityAndFinish(LoginActivity.class);
    }

    @Override
    public void hideSplashPage()
    {
        startActivityAndFinish(UserGuideActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true consumes back, so the back key never closes the splash screen; every
        // other key goes to the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            return true;
        } else
        {
            return
                    super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 显示权限请求页面
     */
    private void requestPermissions()
    {
        // onActivityResult checks this same request code to recognise the permission screen's
        // answer.
        PermissionsActivity.start(this, REQUEST_PERMISSIONS_CODE, TAG_LOG, AppConstants.requiredPermissions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1 finishes the activity. Any other pair,
        // including a different request code, builds the presenter and records the open-app
        // statistic.
        if (requestCode == REQUEST_PERMISSIONS_CODE && resultCode == 1)
        {
            // 权限被拒绝，退出应用。
            finish();
        } else
        {
            Logger.d(TAG_LOG, "PERMISSIONS_GRANTED");
            //启动页面
            presenter = new SplashPresenter(this, this);
            presenter.onAnimationEnd2();

            //启动统计：启动应用
            Statistics.onOpenApp();
        }
    }
}
