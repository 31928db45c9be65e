// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served by any registry): the WebView
// client of a BridgeWebView. Bridge messages (yy:// addresses) are kept out of navigation; the
// page's queue of calls (yy://return/_fetchQueue/...) goes to the named handlers; every other
// address loads as usual.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private static final String BRIDGE_SCHEME = "yy://";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.YY_RETURN_DATA)) {
            webView.handlerReturnData(url);
            return true;
        }
        if (url != null && url.startsWith(BRIDGE_SCHEME)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
