/*
 * Converts any failure from the request pipeline into an ApiException carrying a numeric code and
 * a user-facing message, so callers handle a single type. toApiException tests the throwable
 * against known kinds in a fixed order and uses the first match. HTTP and server errors keep their
 * own codes. Parsing and connection failures get codes in the 1000 range, and anything unmatched
 * gets 1000.
 */
package com.belderen.client.library.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * 请求网络超时
     */
    private static final int REQUEST_TIMEOUT = 408;

    /**
     * Http-401: 请求认证失败
     */
    private static final int UNAUTHORIZED = 401;

    /**
     * Http-403: 没有请求权限
     */
    private static final int FORBIDDEN = 403;

    /**
     * Http-404: 服务器找不到给定的资源
     */
    private static final int NOT_FOUND = 404;

    /**
     * Http-500：内部服务器错误
     */
    private static final int INTERNAL_ERROR = 500;

    /**
     * Http-502：网关错误
     */
    private static final int BAD_GATEWAY = 502;

    /**
     * Http-503：服务不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Http-504：网关超时
     */
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 未知错误
     */
    private static final int CODE_DATA = 1000;

    /**
     * 解析错误
     */
    private static final int CODE_PARSE = 1001;

    /**
     * 连接错误
     */
    private static final int CODE_CONNECT = 1002;

    /**
     * 网络错误
     */
    private static final int CODE_NET = 1003;

    /**
     * 将异常转换为ApiException
     */
    public static ApiException toApiException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Keeps the HTTP status as the code; for example, a 503 reply yields code 503. The
            // message stays the same generic network text whatever the status.
            ex = new ApiException(e, httpException.code());
            ex.message = "网络错误";
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // The server's own code and message pass through unchanged, so text chosen by the
            // server reaches the user.
            ex = new ApiException(resultException, resultException.code);
            ex.message = resultException.message;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and Android parse failures all collapse into CODE_PARSE (1001).
            ex = new ApiException(e, CODE_PARSE);
            ex.message = "解析错误";
        } else if(e instanceof ConnectException){
            ex = new ApiException(e, CODE_CONNECT);
            ex.message = "连接失败 ，请检查网络";
        } else if (e instanceof SocketTimeoutException){
                // Timeouts reuse CODE_CONNECT (1002) just like refused connections; only the
                // message tells them apart.
                ex = new ApiException(e, CODE_CONNECT);
            ex.message = "连接超时 ，请稍候重试";
        } else {
            // This is the fallback for every other type, including a null argument, because
            // instanceof is false for null; the result then has code 1000 and a null cause.
            ex = new ApiException(e, CODE_DATA);
            ex.message = "未知错误";
        }
        return ex;
    }
}
