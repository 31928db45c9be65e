/*
 * Shows one content page in a single container: a VIP fragment for VIP users, otherwise a web page
 * whose URL is built from the stored user profile and a price. The choice happens in initView
 * through showContentFragment, using values read from userInfoPrefs. The other lifecycle and event
 * hooks here are empty or only call the superclass.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.belderen.parent.base.BaseActivity;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.home.ui.fragment.WebViewFragment;
import com.belderen.parent.home.ui.fragment.WillClassVIPFragment;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * 慧课宝
 */
public class WillClassActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_will_class;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        showContentFragment();
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent response) {

    }

    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 显示内容的fragment
     */
    private void showContentFragment() {
        // 根据是否是慧课宝vip显示页面
        boolean isHkbVIP = userInfoPrefs.getUserInfo().isVip();
        // Only initView calls this, so the page is chosen once when the screen is built and
        // onResume does not re-check it.
        if (isHkbVIP) {
            showVipFragment();
        } else {
            showIntroFragment();
        }
    }

    /**
     * 显示VIP页面
     */
    private void showVipFragment() {
        // Any fragment already in the container, of any class, is kept and replaced by itself.
        // Only an empty container gets a new WillClassVIPFragment, so a restored page is not
        // rebuilt.
        Fragment vipPage = getSupportFragmentManager().findFragmentById(R.id.fl_will_class_content);
        FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
        if (vipPage == null) {
            transcation.add(R.id.fl_will_class_content, WillClassVIPFragment.newInstance(WillClassVIPFragment.SOURCE_TYPE_TOOLBAR));
            Logger.debug(TAG_LOG, "WillClassVIPFragment add()");
        } else {
            transcation.replace(R.id.fl_will_class_content, vipPage);
            Logger.debug(TAG_LOG, "WillClassVIPFragment replace()");
        }
        // commit schedules the transaction on the main thread, so it has not run yet when this
        // method returns.
        transcation.commit();
    }

    /**
     * 显示介绍页面
     */
    private void showIntroFragment() {
        // The string from getDeliverEmail is parsed as HuikebaoInfoEntity JSON only to read the
        // price. When it is null or empty, the price stays 0.
        String huiKeBaoInfo = userInfoPrefs.getUserInfo().getDeliverEmail();
        float price = 0;
        if (!TextUtils.isEmpty(huiKeBaoInfo)) {
            UserInfoEntity.DataEntity.HuikebaoInfoEntity huikebaoInfo = new Gson().fromJson(huiKeBaoInfo, UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
            price = huikebaoInfo.getPrice();
        }
        // The URL combines the user, school, grade and group names with the price, for example 0
        // when no info was stored.
        String url = CommonUtils.buildHkbUrl(userInfoPrefs.getUserInfo().getUserName(), userInfoPrefs.getUserInfo().getSchoolName(),
                userInfoPrefs.getUserInfo().getGradeName(), userInfoPrefs.getUserInfo().getGroupName(), price);
        Fragment vipPage = getSupportFragmentManager().findFragmentById(R.id.fl_will_class_content);
        FragmentTransaction transcation = getSupportFragmentManager().beginTransaction();
        // Same reuse rule as showVipFragment: an existing fragment in the container stays, so the
        // URL built above is only used when the container is empty.
        if (vipPage == null) {
            transcation.add(R.id.fl_will_class_content, WebViewFragment.newInstance("", 0, url, "", "", false));
            Logger.debug(TAG_LOG, "WillClassIntroducePage add()");
        } else {
            transcation.replace(R.id.fl_will_class_content, vipPage);
            Logger.debug(TAG_LOG, "WillClassIntroducePage replace()");
        }
        transcation.commit();
    }
}
