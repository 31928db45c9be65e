package com.belderen.client.library.http;

import android.os.Build;

import b.ac;
import b.ae;
import b.u;
import b.w;
import b.z;

import b.b.a_2;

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

    private static String accountBaseUrl = "http://login.alpha.example/";
    private static String platformBaseUrl = "http://platform.alpha.example/";
    private static String imgBaseUrl = "http://pics.alpha.example/";
    private static String evaluateBaseUrl = "http://assess.alpha.example/";
    private static String bbsBaseUrl = "http://forum.alpha.example/";

    public static String pictureUrl = imgBaseUrl + "api/show/picture?fileKey=%s&psize=%s";
    public static String imageUrl = imgBaseUrl + "api/show/image?fileKey=%s";
    public static String authCodeUrl = imgBaseUrl + "api/generate/authcode?codeKey=%s";

    private static z okHttpClient;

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

    private static a_2 loggingInterceptor = new a_2(new a_2.b_2() {
        @Override
        public void log(String message) {
            Logger.i(message);
        }
    });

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

    private static void updateImageUrls(String imgBaseUrl) {
        pictureUrl = imgBaseUrl + "api/show/picture?fileKey=%s&psize=%s";
        imageUrl = imgBaseUrl + "api/show/image?fileKey=%s";
        authCodeUrl = imgBaseUrl + "api/generate/authcode?codeKey=%s";
    }

    private static z createClient() {
        if (okHttpClient == null) {
            loggingInterceptor.a(a_2.a_3.BODY);
            okHttpClient = new z().A()
                    .b(new HeaderInterceptor())
                    .b(new StethoInterceptor())
                    .a(loggingInterceptor)
                    .a(60, TimeUnit.SECONDS)
                    .b(60, TimeUnit.SECONDS)
                    .c();
        }
        return okHttpClient;
    }

    public static void useTestServer() {
        accountBaseUrl = "http://203.0.113.46:8079/";
        platformBaseUrl = "http://203.0.113.46:8100/";
        imgBaseUrl = "http://pics.gamma.example/";
        evaluateBaseUrl = "http://203.0.113.46:8093/";
        bbsBaseUrl = "http://203.0.113.31:3070/";

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useDevServer() {
        accountBaseUrl = "http://203.0.113.40:8079/";
        platformBaseUrl = "http://203.0.113.40:8100/";
        imgBaseUrl = "http://pics.gamma.example/";
        evaluateBaseUrl = "http://203.0.113.40:8093/";
        bbsBaseUrl = "http://203.0.113.31:3070/";

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useAlternateServer() {
        accountBaseUrl = "http://login.beta.example/";
        platformBaseUrl = "http://platform.beta.example/";
        imgBaseUrl = "http://pics.alpha.example/";
        evaluateBaseUrl = "http://assess.beta.example/";
        bbsBaseUrl = "http://forum.beta.example/";

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

    public static void useProductionServer() {
        accountBaseUrl = "http://login.alpha.example/";
        platformBaseUrl = "http://platform.alpha.example/";
        imgBaseUrl = "http://pics.alpha.example/";
        evaluateBaseUrl = "http://assess.alpha.example/";
        bbsBaseUrl = "http://forum.alpha.example/";

        updateImageUrls(imgBaseUrl);
        rebuildBuilders();
    }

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

    private static class HeaderInterceptor implements w {
        @Override
        public ae intercept(w.a_2 chain) throws IOException {
            String platformType = "android";
            String clientVersion = AppInfo.getVersionName();
            String versionCode = String.valueOf(AppInfo.getVersionCode());
            String deviceId = AppInfo.getDeviceId();
            String model = Build.MODEL;
            String loginToken = PrefsStore.getInstance().getToken();

            ac originalRequest = chain.a();

            // 构建新的请求
            u headers = originalRequest.c().d()
                    .a(ApiConfig.HttpHeaders.platformType, platformType)
                    .a(ApiConfig.HttpHeaders.clientVersion, clientVersion)
                    .a(ApiConfig.HttpHeaders.versionCode, versionCode)
                    .a(ApiConfig.HttpHeaders.deviceId, deviceId != null ? deviceId : "pad")
                    .a(ApiConfig.HttpHeaders.model, model != null ? model : "pad")
                    .a(ApiConfig.HttpHeaders.loginToken, loginToken != null ? loginToken : "no token")
                    .a();
            ac newRequest = originalRequest.f()
                    .a(headers)
                    .d();

            long t1 = System.nanoTime();
            String loggedHeaders = newRequest.c().toString();
            if (loginToken != null && !loginToken.isEmpty()) {
                // 日志中不输出登录令牌
                loggedHeaders = loggedHeaders.replace(loginToken, "***");
            }
            Logger.i(String.format("Sending request %s on %s%n%s",
                    newRequest.a(), chain.b(), loggedHeaders));

            ae response = chain.a(newRequest);

            long t2 = System.nanoTime();
            Logger.i(String.format(Locale.CHINA, "Received response for %s in %.1fms%n%s",
                    response.a().a(), (t2 - t1) / 1e6d, response.g()));

            return response;
        }
    }
}
