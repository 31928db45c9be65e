/*
 * Builds Retrofit service proxies for five backends that share one lazily created OkHttpClient.
 * The base URLs start at the production set. The use*Server methods swap them by rewriting the URL
 * fields, recomputing the image URL templates and rebuilding every Retrofit.Builder. A service
 * created before a switch keeps its old base URL, so switch first and create services afterwards.
 * Every base URL passes through host, so one system property can override all of them.
 * HeaderInterceptor adds identifying headers to each request and logs its timing.
 */
package com.belderen.client.library.http;

import android.os.Build;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.belderen.client.library.log.Logger;
import com.belderen.client.library.prefs.PrefsStore;
import com.belderen.client.library.util.AppInfo;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitClient封装类, 实现网络请求
 */

public class RetrofitClient {

    /**
     * Static initializers run in textual order, so these fields must be assigned before the
     * templates and builders below read them.
     */
    private static String accountBaseUrl = host("https://login.alpha.example/");
    private static String platformBaseUrl = host("https://platform.alpha.example/");
    private static String imgBaseUrl = host("https://pics.alpha.example/");
    private static String evaluateBaseUrl = host("https://assess.alpha.example/");
    private static String bbsBaseUrl = host("https://forum.alpha.example/");

    /**
     * These are format templates for direct image links; pictureUrl takes a file key and then a
     * size. updateImageUrls recomputes all three whenever the server changes.
     */
    public static String pictureUrl = imgBaseUrl + "api/show/picture?fileKey=%s&psize=%s";
    public static String imageUrl = imgBaseUrl + "api/show/image?fileKey=%s";
    public static String authCodeUrl = imgBaseUrl + "api/generate/authcode?codeKey=%s";

    /**
     * Created on first use by createClient and shared by every service afterwards; switching
     * servers does not replace it.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Each builder carries a base URL, the RxJava2 call adapter and the Gson converter; the HTTP
     * client is attached only when a service is created.
     */
    private static Retrofit.Builder accountBuilder = new Retrofit.Builder()
            .baseUrl(accountBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit.Builder platformBuilder = new Retrofit.Builder()
            .baseUrl(platformBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit.Builder imgBuilder = new Retrofit.Builder()
            .baseUrl(imgBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());
    /**
     * Points at the same image base URL as imgBuilder, so file services and image services reach
     * the same host.
     */
    private static Retrofit.Builder fileBuilder = new Retrofit.Builder()
            .baseUrl(imgBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit.Builder evaluateBuilder = new Retrofit.Builder()
            .baseUrl(evaluateBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    private static Retrofit.Builder bbsBuilder = new Retrofit.Builder()
            .baseUrl(bbsBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    /**
     * Routes OkHttp's log lines to the app Logger; createClient sets the level to BASIC before
     * first use.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Logger.i(message);
        }
    });

    /**
     * A builder keeps the base URL it was given, so after the URL fields change the builders must
     * be recreated; otherwise new services would still target the previous server.
     */
    private static void rebuildBuilders() {
        accountBuilder = new Retrofit.Builder()
                .baseUrl(accountBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        platformBuilder = new Retrofit.Builder()
                .baseUrl(platformBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        imgBuilder = new Retrofit.Builder()
                .baseUrl(imgBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        fileBuilder = new Retrofit.Builder()
                .baseUrl(imgBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        evaluateBuilder = new Retrofit.Builder()
                .baseUrl(evaluateBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        bbsBuilder = new Retrofit.Builder()
                .baseUrl(bbsBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * The parameter shadows the static field of the same name; every caller passes that field, so
     * the templates follow the current image base.
     */
    private static void updateImageUrls(String imgBaseUrl) {
        pictureUrl = imgBaseUrl + "api/show/picture?fileKey=%s&psize=%s";
        imageUrl = imgBaseUrl + "api/show/image?fileKey=%s";
        authCodeUrl = imgBaseUrl + "api/generate/authcode?codeKey=%s";
    }

    /**
     * Builds the client only once. HeaderInterceptor and Stetho are network interceptors, so they
     * see the final request as it is sent. The logging interceptor is an application interceptor
     * and runs once per call. Connecting and reading each time out after 60 seconds.
     */
    private static OkHttpClient createClient() {
        if (okHttpClient == null) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okHttpClient = new OkHttpClient().newBuilder()
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addNetworkInterceptor(new StethoInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * The Java system property belderen.server, when set, replaces every host; otherwise the given host stays.
     */
    private static String host(String own) {
        // When belderen.server is set, all five bases become that same value, so account,
        // platform, image, evaluation and forum services then share one base URL.
        return System.getProperty("belderen.server", own);
    }

    public static void useTestServer() {
        accountBaseUrl = host("http://203.0.113.46:8079/");
        platformBaseUrl = host("http://203.0.113.46:8100/");
        imgBaseUrl = host("http://pics.gamma.example/");
        evaluateBaseUrl = host("http://203.0.113.46:8093/");
        bbsBaseUrl = host("http://203.0.113.31:3070/");

        // Both calls read the fields assigned just above, so they must come after those
        // assignments; the templates are recomputed first and the builders are rebuilt after.
        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useDevServer() {
        accountBaseUrl = host("http://203.0.113.40:8079/");
        platformBaseUrl = host("http://203.0.113.40:8100/");
        imgBaseUrl = host("http://pics.gamma.example/");
        evaluateBaseUrl = host("http://203.0.113.40:8093/");
        bbsBaseUrl = host("http://203.0.113.31:3070/");

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useAlternateServer() {
        accountBaseUrl = host("http://login.beta.example/");
        platformBaseUrl = host("http://platform.beta.example/");
        imgBaseUrl = host("https://pics.alpha.example/");
        evaluateBaseUrl = host("http://assess.beta.example/");
        bbsBaseUrl = host("http://forum.beta.example/");

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useProductionServer() {
        accountBaseUrl = host("https://login.alpha.example/");
        platformBaseUrl = host("https://platform.alpha.example/");
        imgBaseUrl = host("https://pics.alpha.example/");
        evaluateBaseUrl = host("https://assess.alpha.example/");
        bbsBaseUrl = host("https://forum.alpha.example/");

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    /**
     * Each call builds a fresh Retrofit from the current accountBuilder with the shared client
     * attached, then returns a proxy for serviceClass. The other create methods differ only in the
     * builder they use.
     */
    public static <S> S createAccountService(Class<S> serviceClass) {
        return accountBuilder.client(createClient()).build().create(serviceClass);
    }

    public static <S> S createPlatformService(Class<S> serviceClass) {
        return platformBuilder.client(createClient()).build().create(serviceClass);
    }

    public static <S> S createImageService(Class<S> serviceClass) {
        return imgBuilder.client(createClient()).build().create(serviceClass);
    }

    public static <S> S createFileService(Class<S> serviceClass) {
        return fileBuilder.client(createClient()).build().create(serviceClass);
    }

    public static <S> S createEvaluateService(Class<S> serviceClass) {
        return evaluateBuilder.client(createClient()).build().create(serviceClass);
    }

    public static <S> S createBbsService(Class<S> serviceClass) {
        return bbsBuilder.client(createClient()).build().create(serviceClass);
    }

    /**
     * Adds identifying headers to every outgoing request and logs the request line, the headers
     * and the round-trip time.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // These values are read fresh on each request, so a token saved after login goes out
            // on the next call without rebuilding the client.
            String platformType = "android";
            String clientVersion = AppInfo.getVersionName();
            String versionCode = String.valueOf(AppInfo.getVersionCode());
            String deviceId = AppInfo.getDeviceId();
            String model = Build.MODEL;
            // A null device id, model or token is replaced with placeholder text below, because
            // OkHttp's header builder rejects null values.
            String loginToken = PrefsStore.getInstance().getToken();

            Request originalRequest = chain.request();

            // 构建新的请求
            Headers headers = originalRequest.headers().newBuilder()
                    .add(ApiConfig.HttpHeaders.platformType, platformType)
                    .add(ApiConfig.HttpHeaders.clientVersion, clientVersion)
                    .add(ApiConfig.HttpHeaders.versionCode, versionCode)
                    .add(ApiConfig.HttpHeaders.deviceId, deviceId != null ? deviceId : "pad")
                    .add(ApiConfig.HttpHeaders.model, model != null ? model : "pad")
                    .add(ApiConfig.HttpHeaders.loginToken, loginToken != null ? loginToken : "no token")
                    .build();
            // headers() replaces the whole header set, so the set is built from the original
            // headers plus the additions. Since add appends, a header that was already present
            // ends up with a second value.
            Request newRequest = originalRequest.newBuilder()
                    .headers(headers)
                    .build();

            // t1 is taken before formatting and sending, so the logged time covers the rest of the
            // chain and the server round trip.
            long t1 = System.nanoTime();
            String loggedHeaders = newRequest.headers().toString();
            // The token is masked by plain text replacement before logging. The empty check
            // matters because String.replace with an empty target would insert the mask between
            // every character.
            if (loginToken != null && !loginToken.isEmpty()) {
                // 日志中不输出登录令牌
                loggedHeaders = loggedHeaders.replace(loginToken, "***");
            }
            // chain.connection() is non-null here only because this runs as a network interceptor;
            // for an application interceptor it would be null.
            Logger.i(String.format("Sending request %s on %s%n%s",
                    newRequest.url(), chain.connection(), loggedHeaders));

            Response response = chain.proceed(newRequest);

            long t2 = System.nanoTime();
            // Elapsed nanoseconds divided by 1e6 give milliseconds; for example, 12,345,678 ns
            // logs as 12.3ms. Locale.CHINA fixes the decimal separator as a point.
            Logger.i(String.format(Locale.CHINA, "Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));

            return response;
        }
    }
}
