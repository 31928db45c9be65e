package com.belderen.parent.login.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.login.contract.AnimationContract;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSession;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.statistics.Statistics;

public class SplashPresenter implements AnimationContract.AnimationCallback {

    private AnimationContract.AnimationView view = null;
    private Context context = null;

    public SplashPresenter(Context context, AnimationContract.AnimationView view) {
        if (view == null)
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        this.context = context;
        this.view = view;
    }

    public Animation loadSplashAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.splash);
    }

    @Override
    public void onAnimationEnd2() {
        view.showLoading3();
        view.showPrompt(getVersionText(context), getCopyrightText(context), getThemeColorResId());
        Animation animation = loadSplashAnimation(context);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // E.g. an installed version code of 12 against a stored 11 takes the first branch;
                // an equal or lower code falls through to the session check.
                if (CommonUtils.getVersionCode(BelderenApp.getInstance().getApplicationContext()) > AppPrefs.getInstance().getVersion()) {
                    // 隐藏引导页
                    view.hideSplashPage();
                } else {
                    UserSession session = UserSessionManager.getInstance().getUserInfo();
                    // Statistics receives the user id only on the logged-in path.
                    if (session.isLoggedIn()) {
                        view.hideLoading2();
                        Statistics.setUserId(session.getUserId());
                    } else {
                        view.showSplashPage();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Started last, after the listener is attached, so the end callback is in place for the
        // run.
        view.startAnimation(animation);
    }

    /**
     * 状态栏颜色
     */
    public int getThemeColorResId() {
        // Returns a colour resource id, not a colour value.
        return R.color.sr_window_background;
    }

    /**
     * 引导页版本
     */
    public String getVersionText(Context context) {
        // Stays null if the package lookup fails, and that null is what reaches String.format.
        String versionName = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.format(context.getResources().getString(R.string.splash_version), versionName);
    }

    /**
     * 引导页权利声明
     */
    public String getCopyrightText(Context context) {
        return context.getResources().getString(R.string.splash_copyright);
    }

}
