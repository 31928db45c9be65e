package com.belderen.parent.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void pageLoadsFromTheServerAndItsBridgeCallOpensTheNextPageWithItsShareTitle() throws Exception {
        String base = TestServer.get().baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Family education").putExtra("type", 1).putExtra("url", base + "list?token=1&type=2");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        // The screen loads the given URL with "?isclient=true" appended exactly as written.
        assertEquals(base + "list?token=1&type=2?isclient=true", shadowOf(webView).getLastLoadedUrl());

        // The page asks, through the bridge, to open an article in a new screen.
        String calls = "[{\"handlerName\":\"WebViewJavascriptBridgeReady\",\"callbackId\":\"cb_1\","
                + "\"data\":\"{\\\"self\\\":false,\\\"url\\\":\\\"page/12\\\",\\\"sharetitle\\\":\\\"Reading at home\\\",\\\"imgurl\\\":\\\"images/12.png\\\"}\"}]";
        // The queue is a JSON array whose "data" is itself an escaped JSON string; returning true
        // shows the client consumed the bridge URL instead of navigating to it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "yy://return/_fetchQueue/" + URLEncoder.encode(calls, "UTF-8")));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The relative "page/12" is resolved against the server base, and the new screen gets type
        // 2 even though this one was started with type 1.
        assertEquals(base + "page/12", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals(2, next.getIntExtra(WebViewActivity.EXTRA_TYPE, 0));
        assertEquals("Reading at home", next.getStringExtra(WebViewActivity.EXTRA_SHARE_TITLE));
        // The handler's answer goes back to the page under the call's id.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\"responseId\":\"cb_1\""));
    }
}
