// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served by any registry): a WebView that
// keeps the native handlers registered by name. The stand-in injects no bridge script into pages.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String YY_RETURN_DATA = "yy://return/";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<String, BridgeHandler>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * The page's answer to _fetchQueue: a JSON array of calls {handlerName, data, callbackId}; each
     * goes to its handler, and a handler's answer goes back to the page under the call's id.
     */
    void handlerReturnData(String url) {
        String rest = url.substring(YY_RETURN_DATA.length());
        int slash = rest.indexOf('/');
        if (slash < 0 || !"_fetchQueue".equals(rest.substring(0, slash))) {
            return;
        }
        try {
            JSONArray messages = new JSONArray(URLDecoder.decode(rest.substring(slash + 1), "UTF-8"));
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
                if (handler == null) {
                    continue;
                }
                final String callbackId = message.optString("callbackId", null);
                CallBackFunction function = callbackId == null ? null : new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        JSONObject response = new JSONObject();
                        try {
                            response.put("responseId", callbackId);
                            response.put("responseData", data);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('"
                                + response.toString().replace("\\", "\\\\").replace("'", "\\'") + "');");
                    }
                };
                handler.handler(message.optString("data", null), function);
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            throw new IllegalArgumentException("bad bridge data: " + url, e);
        }
    }
}
