/*
 * Hosts a web page in a BridgeWebView, configured from the arguments that newInstance packs and
 * initViewsAndEvents reads back. PageWebViewClient shows and hides a progress indicator as pages
 * start and finish. That indicator is the toolbar's progress bar when the toolbar is shown, or the
 * full loading view when it is hidden. A failed load shows a tappable error panel, and onClick
 * reloads using the same URL rule as the first load. Two JavaScript bridge handlers let the page
 * either reload this view with new share data or open a new WebViewActivity, or post an EventBus
 * event. The share menu item reads mUrl, mShareTitle and mImageUrl, which the bridge may
 * overwrite.
 */
package com.belderen.parent.home.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.toolbox.dialog.share.ShareDialog;
import com.belderen.parent.toolbox.util.CommonUtils;

import de.greenrobot.event.EventBus;

public class WebViewFragment extends BaseFragment {

    private static final String TAG = "WebViewActivity";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_IMAGE_URL = "image_url";
    public static final String EXTRA_SHARE_TITLE = "share_title";
    public static final String EXTRA_IS_DISPLAY_TOOLBAR = "is_display_toolbar";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.ll_net_error)
    LinearLayout mLlNetError;
    @BindView(R.id.loading)
    View mLoading;

    /**
     * These copy the arguments. mUrl, mShareTitle and mImageUrl are overwritten when the page asks
     * for a self reload, so the share menu and retry use the latest values.
     */
    private String mTitle;
    private int mType;
    private String mUrl;
    private String mImageUrl;
    private String mShareTitle;
    private boolean mIsDisplayToolbar;

    /**
     * Shows the toolbar by default.
     */
    public static WebViewFragment newInstance(String title, int type, String url, String imageUrl, String shareTitle) {
        return newInstance(title, type, url, imageUrl, shareTitle, true);
    }

    /**
     * Values go into the arguments Bundle under the EXTRA_ keys, which initViewsAndEvents reads
     * back. A Bundle, unlike plain fields, is kept when the system recreates the fragment.
     */
    public static WebViewFragment newInstance(String title, int type, String url, String imageUrl, String shareTitle,
                                          boolean isDisplayToolbar) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_IMAGE_URL, imageUrl);
        bundle.putString(EXTRA_SHARE_TITLE, shareTitle);
        bundle.putBoolean(EXTRA_IS_DISPLAY_TOOLBAR, isDisplayToolbar);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so no share item
        // would appear.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // mType is 0 until initViewsAndEvents reads the arguments, so the share item is added only
        // when the menu is built after that and the type is 2.
        if (2 == mType) {
            inflater.inflate(R.menu.menu_share, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSuccess = true;

        switch (item.getItemId()) {
            case R.id.action_share:
                // Shares the current title, page URL and image URL, which can differ from the
                // original arguments after a self reload through the bridge; the last argument is
                // an empty string.
                ShareDialog.newInstance(mShareTitle, mUrl, mImageUrl, "")
                        .show(getSupportFragmentManager(), "shareDialog");
                break;
            default:
                // Any other item goes to the superclass, and its result is returned unchanged.
                isSuccess = super.onOptionsItemSelected(item);
        }

        return isSuccess;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitle = getArguments().getString(EXTRA_TITLE);
        mType = getArguments().getInt(EXTRA_TYPE);
        mUrl = getArguments().getString(EXTRA_URL);
        mImageUrl = getArguments().getString(EXTRA_IMAGE_URL);
        mShareTitle = getArguments().getString(EXTRA_SHARE_TITLE);
        // A missing key defaults to true, which matches the five-argument newInstance.
        mIsDisplayToolbar = getArguments().getBoolean(EXTRA_IS_DISPLAY_TOOLBAR, true);

        // With the toolbar hidden it is also not installed as the action bar, and
        // PageWebViewClient uses mLoading instead of mProgressBar.
        mToolbar.setVisibility(mIsDisplayToolbar ? View.VISIBLE : View.GONE);
        if (mIsDisplayToolbar) {
            mToolbar.setTitle(mTitle);
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        }

        if (mWebView != null) {
            if (mWebView.getSettings() != null) {
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不用缓存
            }

            // Extends the bridge client, so messages from the page are still dispatched while page
            // start, finish and error drive the progress and error views.
            mWebView.setWebViewClient(new PageWebViewClient(mWebView));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // A percentage is shown only in the toolbar's bar. In the no-toolbar case
                    // mLoading is just shown and hidden.
                    if (mIsDisplayToolbar && mProgressBar != null)
                        mProgressBar.setProgress(newProgress);
                }
            });

            // Type 0 loads the URL as given; every other type passes it through
            // CommonUtils.appendClientFlag. The retry in onClick repeats this rule.
            if (mType == 0) {
                mWebView.loadUrl(mUrl);
            } else {
                mWebView.loadUrl(CommonUtils.appendClientFlag(mUrl));
            }

            // 注册js调用本地Android方法
            mWebView.registerHandler("WebViewJavascriptBridgeReady", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i(TAG, "BridgeHandler handler :" + data);
                    // Gson fills ShareInfo from the page's JSON by field name. A field absent from
                    // the JSON keeps its Java default, so a missing self is false and the else
                    // branch runs.
                    ShareInfo shareinfo = new Gson().fromJson(data, ShareInfo.class);
                    if (shareinfo.getSelf()) {
                        // A self reload replaces this view's URL and share fields and reloads in
                        // place. It always appends the client flag, whatever mType is.
                        mUrl = CommonUtils.buildUrl(shareinfo.getUrl());
                        mShareTitle = shareinfo.getSharetitle();
                        mImageUrl = CommonUtils.buildUrl(shareinfo.getImgurl());
                        mWebView.loadUrl(CommonUtils.appendClientFlag(mUrl));
                    } else {
                        // Otherwise a new WebViewActivity is started with type 2 and this view's
                        // title. Because of type 2 that page gets the share item; this view keeps
                        // its own page.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString(EXTRA_TITLE, mTitle);
                        bundle2.putInt(EXTRA_TYPE, 2);
                        bundle2.putString(EXTRA_URL, CommonUtils.buildUrl(shareinfo.getUrl()));
                        bundle2.putString(WebViewActivity.EXTRA_SHARE_TITLE, shareinfo.getSharetitle());
                        bundle2.putString(EXTRA_IMAGE_URL, CommonUtils.buildUrl(shareinfo.getImgurl()));
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtras(bundle2);
                        startActivity(intent);
                    }
                    Log.i(TAG, "url:" + CommonUtils.buildUrl(shareinfo.getUrl()));
                    Log.i(TAG, "shareImageUrl:" + CommonUtils.buildUrl(shareinfo.getImgurl()));
                    // The page's callback, when one is supplied, receives a fixed acknowledgement
                    // string.
                    if (function != null)
                        function.onCallBack("Android BridgeHandler response data");
                }
            });

            // 注册js调用本地Android方法
            mWebView.registerHandler("ActivateWillClassVIP", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i(TAG, "BridgeHandler handler :" + data);
                    // The page's data is only logged. Every call posts a new EventCenter with code
                    // 326 on the default EventBus.
                    EventBus.getDefault().post(new EventCenter<>(326));
                    if (function != null)
                        function.onCallBack("Android BridgeHandler response data");
                }
            });

            // On KitKat and newer, images load with the page. Older versions start with image
            // loading off, and onPageFinished switches it on once the first page completes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (mWebView.getSettings() != null) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            } else {
                if (mWebView.getSettings() != null) {
                    mWebView.getSettings().setLoadsImagesAutomatically(false);
                }
            }
        }
    }
    /**
     * 新建PageWebViewClient继承WebViewClient，重写方法监听页面加载进度。
     */
    private class PageWebViewClient extends BridgeWebViewClient {
        /**
         * The bridge client needs the BridgeWebView so it can dispatch messages from the page.
         */
        public PageWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Adds nothing over the bridge client's handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Hides whichever indicator onPageStarted showed, using the same toolbar test, so the two
         * always act on the same view.
         */
        private void hideProgress() {
            if (mIsDisplayToolbar) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                    Logger.debug(TAG, "onProgressFinished");
                }
            } else {
                if (mLoading != null) {
                    mLoading.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            hideProgress();

            // Turns image loading on only when it is off, which is the pre-KitKat start. After the
            // first page finishes the check is false and this is skipped.
            if (mWebView != null && mWebView.getSettings() != null && !mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the indicator before the bridge client's own start handling; hideProgress
            // undoes this on finish or error.
            if (mIsDisplayToolbar) {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    Logger.debug(TAG, "onPageStarted");
                }
            } else {
                if (mLoading != null) {
                    mLoading.setVisibility(View.VISIBLE);
                }
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // A failed load stops the indicator and shows the error panel. Tapping the panel runs
            // onClick, which hides it and retries.
            hideProgress();

            if (mLlNetError != null) {
                mLlNetError.setVisibility(View.VISIBLE);
                Logger.debug(TAG, "onReceivedError");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时交给默认处理（取消加载）
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * The bindings class attaches this to the error panel. The retry reloads the current mUrl,
     * which may have been replaced by a self reload.
     */
    @OnClick({R.id.ll_net_error})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_net_error:
                // The panel is hidden before reloading. If the load fails again, onReceivedError
                // shows it again.
                v.setVisibility(View.GONE);
                if (mType == 0) {
                    mWebView.loadUrl(mUrl);
                } else {
                    mWebView.loadUrl(CommonUtils.appendClientFlag(mUrl));
                }
                break;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The visibility callbacks only log.
        Logger.info(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.info(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.info(TAG_LOG, "onUserInvisible");
    }

    /**
     * No events are handled here.
     */
    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    /**
     * Gson creates and fills this type in the WebViewJavascriptBridgeReady handler. Renaming a
     * field stops the matching JSON key from being read.
     */
    public class ShareInfo {

        /**
         * self : true
         * url : url
         * sharetitle : 分享的标题
         * imgurl : 图片链接
         */

        private boolean self;
        /**
         * url and imgurl are only used after CommonUtils.buildUrl has been applied to them.
         */
        private String url;
        private String sharetitle;
        private String imgurl;

        public boolean getSelf() {
            return self;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
