/*
 * A Retrofit converter factory that passes both request and response conversion to a Gson
 * converter factory built with default settings. A Retrofit using it converts exactly as with
 * GsonConverterFactory.create().
 */
package com.belderen.parent.rest.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson转换工厂, 用于统计上报: 请求对象以Gson编码为UTF-8的JSON请求体, 响应体以Gson读回,
 * through Retrofit's own Gson converter.
 */
public final class GsonConverterEncodeFactory extends Converter.Factory {

    /**
     * Each instance builds its own delegate, and each create() call returns a new instance.
     */
    private final Converter.Factory gson = retrofit2.converter.gson.GsonConverterFactory.create();

    public static GsonConverterEncodeFactory create() {
        return new GsonConverterEncodeFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
