/*
 * Turns any Throwable raised while making a request into an ApiException that carries a numeric
 * code and a display message. handleException checks the throwable against known types in a fixed
 * order and uses the first match. Anything unmatched gets the UNKNOWN code 1000.
 */
package com.belderen.client.library.rest;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import com.belderen.client.library.http.ApiException;
import com.belderen.client.library.http.ServerException;

import retrofit2.HttpException;

/**
 * 异常管理
 *
 */
public class ExceptionEngine {

    /**
     * http请求相关
     */
    //网关错误返回502;
    private static final int BAD_GATEWAY = 502;
    //未授权返回401;
    private static final int UNAUTHORIZED = 401;
    //被禁止返回403;
    private static final int FORBIDDEN = 403;
    //无此资源返回404;
    private static final int NOT_FOUND = 404;
    //请求超时返回408;
    private static final int REQUEST_TIMEOUT = 408;
    //服务器内部错误返回500;
    private static final int INTERNAL_SERVER_ERROR = 500;
    //服务器暂时不可用返回503;
    private static final int SERVICE_UNAVAILABLE = 503;
    //服务器内部超时返回504.
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 自定义异常定义
     */
    //未知错误
    private static final int UNKNOWN = 1000;
    //解析错误
    private static final int PARSE_ERROR = 1001;
    //网络错误
    private static final int NETWORK_ERROR = 1002;
    //协议出错
    private static final int HTTP_ERROR = 1003;

    /**
     * Never returns null: each branch creates a new ApiException from e and a code, then sets its
     * message. A null e fails every instanceof test and ends in the unknown branch.
     */
    public static ApiException handleException(Throwable e) {
        ApiException apiException;

        if (e instanceof HttpException) {
            //AAA HTTP异常
            HttpException httpException = (HttpException) e;
            // Every HttpException gets code 1003 and the same message, whatever its status.
            apiException = new ApiException(e, HTTP_ERROR);
            httpException.code();
            apiException.message = "网络错误";
        } else if (e instanceof ServerException) {
            //AAA 服务器返回的错误
            ServerException serverException = (ServerException) e;
            // Here the code and message come from the server exception itself rather than from a
            // constant in this class.
            apiException = new ApiException(serverException, serverException.code);
            apiException.message = serverException.message;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //AAA 解析错误
            apiException = new ApiException(e, PARSE_ERROR);
            // Gson, org.json and Android parse failures all collapse into code 1001.
            apiException.message = "解析错误";
        } else if (e instanceof ConnectException) {
            //AAA 链接失败错误
            apiException = new ApiException(e, NETWORK_ERROR);
            apiException.message = "连接失败 ，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            //AAA 链接超时错误
            apiException = new ApiException(e, NETWORK_ERROR);
            // Timeouts share code 1002 with refused connections, so only the message tells them
            // apart.
            apiException.message = "连接超时 ，请稍候重试";
        } else {
            //AAA 未知错误
            apiException = new ApiException(e, UNKNOWN);
            apiException.message = "未知错误";
        }
        return apiException;
    }

}
