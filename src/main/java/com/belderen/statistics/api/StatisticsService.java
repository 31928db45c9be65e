/*
 * Holds a shared Retrofit builder and a lazily built OkHttpClient, from which callers create API
 * proxies for the statistics collector. The set* methods change the host by replacing the builder.
 * createApi then attaches the shared client and builds a fresh Retrofit on every call. So a host
 * change affects only proxies created after it, and proxies made earlier keep their old base URL.
 */
package com.belderen.statistics.api;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.belderen.statistics.api.converter.GsonConverterFactory;
import com.belderen.statistics.utils.Const;

import retrofit2.Retrofit;

public class StatisticsService {
    
    /**
     * Each host constant first reads the system property, so when it is set, all four hosts and
     * BASE_URL resolve to that same value and the set* methods change nothing.
     */
    public static final String BASE_TEST = System.getProperty("belderen.server", "http://172.16.10.43:8888/");
    public static final String BASE_DEV = System.getProperty("belderen.server", "http://172.16.10.43:8888/");
    public static final String BASE_PRE_RELEASE = System.getProperty("belderen.server", "http:/collector.stats.example/");
    
    private static final String BASE_URL = System.getProperty("belderen.server", "http:/collector.stats.example/");
    public static String sHost = BASE_URL;
    
    private static Retrofit.Builder sRetrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    
    private static OkHttpClient sClient;
    /**
     * The debug flag is checked per message rather than when the interceptor is built, so toggling
     * Const.sIsDebug later takes effect on the existing client.
     */
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            if (Const.sIsDebug) {
                Log.d("OkHttp", message);
            }
        }
    });
    
    public static void setRelease() {
        StatisticsService.sHost = BASE_PRE_RELEASE;
        createRetrofit();
    }
    
    public static void setDevelop() {
        StatisticsService.sHost = BASE_DEV;
        createRetrofit();
    }
    
    public static void setTest() {
        StatisticsService.sHost = BASE_TEST;
        createRetrofit();
    }
    
    /**
     * Uses BASE_DEV, so it behaves the same as setDevelop.
     */
    public static void setDevelop40() {
        StatisticsService.sHost = BASE_DEV;
        createRetrofit();
    }
    
    /**
     * Only swaps the builder; the cached client is kept, because createApi attaches it to
     * whichever builder is current.
     */
    private static void createRetrofit() {
        sRetrofit = new Retrofit.Builder()
                .baseUrl(StatisticsService.sHost)
                .addConverterFactory(GsonConverterFactory.create());
    }
    
    public static <T> T createApi(Class<T> service) {
        return sRetrofit.client(getClient()).build().create(service);
    }
    
    public static OkHttpClient getClient() {
        // The client is built on the first call and reused afterwards, so the BODY level and
        // interceptor set here apply to every later request.
        if (sClient == null) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            sClient = new OkHttpClient().newBuilder()
                    .addInterceptor(logging)
                    .build();
        }
        return sClient;
    }
}
