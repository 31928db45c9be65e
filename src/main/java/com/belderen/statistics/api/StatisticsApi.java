/*
 * Retrofit interface whose single call POSTs an Event as the request body to a fixed path under
 * whatever base URL the Retrofit instance was built with.
 */
package com.belderen.statistics.api;

import okhttp3.ResponseBody;

import com.belderen.statistics.model.Event;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatisticsApi {
    
    @POST("app/ht.gif")
    Call<ResponseBody> pushStatistics(@Body Event event);
    
}
