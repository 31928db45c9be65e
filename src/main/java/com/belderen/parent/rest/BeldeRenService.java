/*
 * Builds Retrofit service proxies for several backend hosts, all sharing one OkHttp client. Each
 * host is a static field resolved through host(), so a system property can override it. A
 * Retrofit.Builder per host is made from these fields when the class loads. The environment
 * setters swap the hosts, re-derive the image URL templates and rebuild every builder through
 * createBuilder. The create*Service methods then attach the lazily built client and produce a
 * proxy. A proxy keeps the base URL it was built with, so an environment setter must run before
 * the services it should affect are created.
 */
package com.belderen.parent.rest;

import android.os.Build;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.belderen.client.library.util.AppInfo;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.rest.converter.GsonConverterEncodeFactory;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BeldeRenService {

    /**
     * Built once by getClient and reused by every create*Service call; nothing resets it, so the
     * interceptors and timeouts set on first use stay for the life of the process.
     */
    private static OkHttpClient sClient;
    /**
     * Every host goes through host(), so when the belderen.server property is set, all hosts,
     * including the image and statistics ones, collapse to that single value.
     */
    private static String HOST_SSO = host("https://account.app.example/");
    private static String HOST = host("https://p.app.example/");
    private static String HOST_IMG = host("https://img.app.example/");
    private static String HOST_EVALUATE = host("https://evaluate.app.example/");
    private static String HOST_STATISTICS = host("https://log.stats.example/");
    public static String HOST_PARENT_COMMUNITY = host("https://jzbbs.app.example/");
    /**
     * Format templates: the first %s takes the file key and, for pictures, the second takes a
     * size; setImageUrl and setCodeKeyUrl rewrite them whenever the image host changes.
     */
    public static String SHOW_PICTURE_URL = HOST_IMG + "api/show/picture?fileKey=%s&psize=%s";
    public static String SHOW_IMAGE_URL = HOST_IMG + "api/show/image?fileKey=%s";
    public static String SHOW_CODE_KEY_URL = HOST_IMG + "api/generate/authcode?codeKey=%s";


    /**
     * Messages handed to this logger are dropped; getClient sets its level.
     */
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // log output is discarded
                }
            });

    /**
     * One builder per host; uploadBuilder and autoCodeKeyBuilder both point at HOST_IMG, and only
     * statisticsBuilder swaps plain Gson for GsonConverterEncodeFactory.
     */
    public static Retrofit.Builder ssoBuilder = new Retrofit.Builder()
            .baseUrl(HOST_SSO)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    public static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(HOST)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    public static Retrofit.Builder uploadBuilder = new Retrofit.Builder()
            .baseUrl(HOST_IMG)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    public static Retrofit.Builder autoCodeKeyBuilder = new Retrofit.Builder()
            .baseUrl(HOST_IMG)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());


    public static Retrofit.Builder evaluateBuilder = new Retrofit.Builder()
            .baseUrl(HOST_EVALUATE)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    public static Retrofit.Builder statisticsBuilder = new Retrofit.Builder()
            .baseUrl(HOST_STATISTICS)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterEncodeFactory.create());

    public static Retrofit.Builder parentCommunityBuilder = new Retrofit.Builder()
            .baseUrl(HOST_PARENT_COMMUNITY)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create());

    /**
     * The order matters: the hosts are assigned first, then the URL templates and builders are
     * rebuilt from them. Otherwise the builders would keep the base URLs captured at class load.
     * These addresses still pass through host(), so the system property wins over them.
     */
    public static void setDev() {
        //-------------联调  --------
        HOST_SSO = host("http://172.16.10.42:8079/");
        HOST = host("http://172.16.10.42:8100/");
        HOST_IMG = host("http://img.internal.example/");
        HOST_EVALUATE = host("http://172.16.10.42:8093/");
        HOST_STATISTICS = host("http://172.16.10.43:8888/");
        HOST_PARENT_COMMUNITY = host("http://172.16.10.31:3003/");
        setImageUrl(HOST_IMG);
        setCodeKeyUrl(HOST_IMG);
        createBuilder();
    }

    public static void setTest() {
        //-------------测试服地址  --------
        HOST_SSO = host("http://172.16.10.40:8079/");
        HOST = host("http://172.16.10.40:8100/");
        HOST_IMG = host("http://img.internal.example/");
        HOST_EVALUATE = host("http://172.16.10.40:8093/");
        HOST_STATISTICS = host("http://172.16.10.43:8888/");
        HOST_PARENT_COMMUNITY = host("http://172.16.10.31:3003/");
        setImageUrl(HOST_IMG);
        setCodeKeyUrl(HOST_IMG);
        createBuilder();
    }

    /**
     * Unlike the other environments, this one mixes staging hosts with the production image and
     * statistics hosts.
     */
    public static void setPreRelease() {
        //-------------预生产服地址  --------
        HOST_SSO = host("http://account.staging.example/");
        HOST = host("http://p.staging.example/");

        HOST_IMG = host("https://img.app.example/");
        HOST_EVALUATE = host("http://evaluate.staging.example/");
        HOST_STATISTICS = host("https://log.stats.example/");
        HOST_PARENT_COMMUNITY = host("http://jzbbs.staging.example/");

        setImageUrl(HOST_IMG);
        setCodeKeyUrl(HOST_IMG);
        createBuilder();
    }

    public static void setRelease() {
        //-------------正式服地址  --------
        HOST_SSO = host("https://account.app.example/");
        HOST = host("https://p.app.example/");

        HOST_IMG = host("https://img.app.example/");
        HOST_EVALUATE = host("https://evaluate.app.example/");
        HOST_STATISTICS = host("https://log.stats.example/");
        HOST_PARENT_COMMUNITY = host("https://jzbbs.app.example/");

        setImageUrl(HOST_IMG);
        setCodeKeyUrl(HOST_IMG);
        createBuilder();
    }

    /**
     * Replaces every builder field with a fresh one bound to the current host values. It attaches
     * no client; each create*Service call adds the shared client just before building.
     */
    private static void createBuilder() {
        ssoBuilder = new Retrofit.Builder()
                .baseUrl(HOST_SSO)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        builder = new Retrofit.Builder()
                .baseUrl(HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        uploadBuilder = new Retrofit.Builder()
                .baseUrl(HOST_IMG)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        autoCodeKeyBuilder = new Retrofit.Builder()
                .baseUrl(HOST_IMG)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());


        evaluateBuilder = new Retrofit.Builder()
                .baseUrl(HOST_EVALUATE)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        statisticsBuilder = new Retrofit.Builder()
                .baseUrl(HOST_STATISTICS)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterEncodeFactory.create());

        parentCommunityBuilder = new Retrofit.Builder()
                .baseUrl(HOST_PARENT_COMMUNITY)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * The Java system property belderen.server, when set, replaces every host; otherwise the given host stays.
     */
    private static String host(String own) {
        // The property is read on every call, so setting it after class load only takes effect at
        // the next environment setter.
        return System.getProperty("belderen.server", own);
    }

    public static void setImageUrl(String baseImgUrl) {
        SHOW_PICTURE_URL = baseImgUrl + "api/show/picture?fileKey=%s&psize=%s";
        SHOW_IMAGE_URL = baseImgUrl + "api/show/image?fileKey=%s";
    }

    /**
     * Called by each environment setter with the image host, so the verification-code image
     * follows that host.
     */
    public static void setCodeKeyUrl(String baseCodeKeyUrl) {
        SHOW_CODE_KEY_URL = baseCodeKeyUrl + "api/generate/authcode?codeKey=%s";

    }

    /**
     * Each call builds a new Retrofit from the shared builder, so proxies made before an
     * environment switch keep the old host. client() sets the client on the builder itself, and
     * every build reuses the same OkHttpClient.
     */
    public static <S> S createSsoService(Class<S> serviceClass) {
        return ssoBuilder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createService(Class<S> serviceClass) {
        return builder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createUploadService(Class<S> serviceClass) {
        return uploadBuilder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createAutoCodeKeyService(Class<S> serviceClass) {
        return autoCodeKeyBuilder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createEvaluateService(Class<S> serviceClass) {
        return evaluateBuilder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createStatisticsService(Class<S> serviceClass) {
        return statisticsBuilder.client(getClient()).build().create(serviceClass);
    }

    public static <S> S createParentCommunityService(Class<S> serviceClass) {
        return parentCommunityBuilder.client(getClient()).build().create(serviceClass);
    }

    /**
     * The first call fixes the configuration. HeaderInterceptor and Stetho are network
     * interceptors, so they see each request as actually sent, once per redirect or retry. Logging
     * is an application interceptor, which sees the call once. Connect and read timeouts are 60
     * seconds each.
     */
    public static OkHttpClient getClient() {
        if (sClient == null) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            sClient = new OkHttpClient()
                    .newBuilder()
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addNetworkInterceptor(new StethoInterceptor())
                    .addInterceptor(logging)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .build();
        }

        return sClient;
    }

    /**
     * Adds platform, app version, device, model and login-token headers to every outgoing request.
     * It uses add rather than set, so a header with the same name already on the request is kept
     * alongside the new one.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Everything is looked up again on each request, so a new login token or app version
            // applies without rebuilding the shared client.
            String version = CommonUtils.getVersionName(BelderenApp.getInstance().getBaseContext());
            String device = AppInfo.getDeviceId();
            String model = Build.MODEL;
            String loginToken = UserSessionManager.getInstance().getUserInfo().getToken();
            Request original = chain.request();
            // Null device, model or token values fall back to "pad", "pad" and "no token", because
            // OkHttp rejects null header values. The version code is a fixed number, not read from
            // the package.
            Headers headers =
                    original.headers().newBuilder().add("HT-Platform-Type", "android")
                            .add("HT-Client-Version", version)
                            .add("HT-Version-Code", String.valueOf(202002))
                            .add("HT-Device-id", device != null ? device : "pad")
                            .add("HT-Model", model != null ? model :"pad")
                            .add("HT-Login-Token", loginToken != null ? loginToken :"no token")
                            .build();
            // The original method, URL and body are kept; only the header set is replaced with the
            // extended copy.
            Request newRequest = original.newBuilder().headers(headers).build();

            long t1 = System.nanoTime();
            // The server's response is returned unchanged; this interceptor alters only the
            // request.
            Response requestResponse = chain.proceed(newRequest);
            long t2 = System.nanoTime();

            return requestResponse;
        }
    }


}
