/*
 * Opens a WebViewFragment configured from intent extras. Callers put the title, display type,
 * link, image link and share title under the EXTRA_ keys. initView reads them and passes them to
 * WebViewFragment.newInstance when no fragment is yet attached.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.ui.fragment.WebViewFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 通用显示负载页面
 */
public class WebViewActivity extends BaseActivity {

    /**
     * 标题栏标题
     */
    public static final String EXTRA_TITLE = "title";

    //页面显示模式
    public static final String EXTRA_TYPE = "type";

    //链接地址
    public static final String EXTRA_URL = "url";

    public static final String EXTRA_IMAGE_URL = "image_url";

    public static final String EXTRA_SHARE_TITLE = "SHARE_TITLE";

    /**
     * Values for EXTRA_TYPE. A missing type reads as 0, which is TYPE_NORMAL, because
     * Bundle.getInt defaults to 0.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_SHARE = 1;

    public static final int TYPE_SPECIAL = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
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
        WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // getExtras() returns null when the intent carries no extras, so callers must always
        // supply them.
        final Bundle arguments = getIntent().getExtras();
        String title = arguments.getString(EXTRA_TITLE);
        int pageShowType = arguments.getInt(EXTRA_TYPE);
        // The link stored under EXTRA_URL goes into imageUrl, and the EXTRA_IMAGE_URL value goes
        // into iconUrl. Both are passed to newInstance in that order, right after the type.
        String imageUrl = arguments.getString(EXTRA_URL);
        String iconUrl = arguments.getString(EXTRA_IMAGE_URL);
        String shareContent = arguments.getString(EXTRA_SHARE_TITLE);

        // Extras are read on every initView but used only when the fragment is first created. A
        // restored fragment keeps the arguments it was originally given.
        if (webViewFragment == null) {
            webViewFragment = WebViewFragment.newInstance(title, pageShowType, imageUrl, iconUrl, shareContent);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), webViewFragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
