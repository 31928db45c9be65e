/*
 * Sends statistics to the server as an Event that combines a Base with a list of Body records. The
 * events come either from a saved body file, from one in-memory Body, or from a list sent
 * synchronously. Each path gets a fresh API proxy from StatisticsService, so it uses whatever host
 * was set last. The asynchronous methods return before the request finishes and report only
 * through their callbacks.
 */
package com.belderen.statistics.utils;

import android.support.annotation.NonNull;

import okhttp3.ResponseBody;

import com.belderen.statistics.api.StatisticsApi;
import com.belderen.statistics.api.StatisticsService;
import com.belderen.statistics.model.Base;
import com.belderen.statistics.model.Body;
import com.belderen.statistics.model.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushEventUtils {
    
    public static void asyncPushEvent(@NonNull final Base base, @NonNull final String bodyFilePath, final boolean deleteFile) {
        WLog.d("PushEventUtils", " ** async push event to server: " + bodyFilePath);
        final List<Body> bodyList = FileUtils.readBodyListFromFile(bodyFilePath);
        // A missing file, a file without the trailing comma, or unparseable content all come back
        // as null here, so nothing is sent.
        if (bodyList == null || bodyList.size() == 0) {
            WLog.d("PushEventUtils", " ** async push event to server body list is null or size is 0.");
            return;
        }
        Event event = new Event();
        event.setBase(base);
        event.setBody(bodyList);
        StatisticsApi api = StatisticsService.createApi(StatisticsApi.class);
        api.pushStatistics(event).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The file is deleted only on a 2xx response when deleteFile is set. On failure or
                // an error status the file stays, so its records can be sent again later.
                if (response != null && response.isSuccessful() && deleteFile) {
                    FileUtils.deleteDirectory(new File(bodyFilePath));
                }
            }
            
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                
            }
        });
    }
    
    public static void asyncPushEvent(@NonNull Base base, Body body) {
        WLog.d("PushEventUtils", " ** async push event to server");
        if (base == null || body == null) {
            WLog.d("PushEventUtils", " ** base or body is null !!!");
            return;
        }
        // Wraps the single body in a one-element list, because the Event always carries a list.
        List<Body> bodyList = new ArrayList<>();
        bodyList.add(body);
        Event event = new Event();
        event.setBase(base);
        event.setBody(bodyList);
        StatisticsApi api = StatisticsService.createApi(StatisticsApi.class);
        api.pushStatistics(event).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                WLog.d("PushEventUtils", " ** async push event to server success !!!");
            }
            
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                WLog.d("PushEventUtils", " ** async push event to server failure !!!");
            }
        });
    }
    
    public static boolean pushEventToServer(Base base, List<Body> bodyList) {
        Event event = new Event();
        event.setBase(base);
        event.setBody(bodyList);
        
        try {
            StatisticsApi api = StatisticsService.createApi(StatisticsApi.class);
            // execute blocks until the response arrives, so on Android this must run off the main
            // thread. Any exception, including a network error, is caught and reported as false,
            // as is a non-2xx status.
            Response<ResponseBody> response = api.pushStatistics(event).execute();
            if (response != null && response.isSuccessful()) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
