package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.v;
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
import com.belderen.parent.toolbox.util.CommonUtils2;

/**
 * 慧课宝
 */
public class WillClassActivity extends BaseActivity {
    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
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
    protected void initViews() {
        showContentFragment();
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent response) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isBindEventBus() {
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
        boolean isHkbVIP = v.b().h();
        // Only initViews calls this, so the page is chosen once when the screen is built and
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
        Fragment vipPage = i().a(R.id.fl_will_class_content);
        v transcation = i().a();
        // A new fragment is built only when the lookup returns null. Otherwise the fragment that
        // was returned is passed on instead.
        if (vipPage == null) {
            transcation.a(R.id.fl_will_class_content, WillClassVIPFragment.newInstance());
            Logger.debug(TAG, "WillClassVIPFragment add()");
        } else {
            transcation.b(R.id.fl_will_class_content, vipPage);
            Logger.debug(TAG, "WillClassVIPFragment replace()");
        }
        transcation.i();
    }

    /**
     * 显示介绍页面
     */
    private void showIntroFragment() {
        String huiKeBaoInfo = v.b().l();
        // price stays 0 when the stored info is null or empty.
        float price = 0;
        if (!TextUtils.isEmpty(huiKeBaoInfo)) {
            // Gson throws on malformed JSON, and nothing here catches it.
            UserInfoEntity.DataEntity.HuikebaoInfoEntity huikebaoInfo = new Gson().fromJson(huiKeBaoInfo, UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
            price = huikebaoInfo.getPrice();
        }
        String url = CommonUtils2.buildHkbUrl(v.b().n(), v.b().r(), v.b().o(), v.b().p(), price);
        Fragment vipPage = i().a(R.id.fl_will_class_content);
        v transcation = i().a();
        // Same rule as the VIP page: a new WebViewFragment is built only when the lookup returns
        // null.
        if (vipPage == null) {
            transcation.a(R.id.fl_will_class_content, WebViewFragment.newInstance("", 0, url, "", "", false));
            Logger.debug(TAG, "WillClassIntroducePage add()");
        } else {
            transcation.b(R.id.fl_will_class_content, vipPage);
            Logger.debug(TAG, "WillClassIntroducePage replace()");
        }
        transcation.i();
    }
}
