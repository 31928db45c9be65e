/*
 * Plugs Gson-based body conversion into Retrofit by delegating both directions to Retrofit's own
 * GsonConverterFactory built with a default Gson. The class adds no behaviour of its own, and each
 * call to create returns a fresh wrapper with its own delegate.
 */
package com.belderen.statistics.api.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 使用Gson转换请求体和响应体的转换工厂: JSON in UTF-8 both ways, through Retrofit's own Gson converter.
 */
public final class GsonConverterFactory extends Converter.Factory {

    private final Converter.Factory gson = retrofit2.converter.gson.GsonConverterFactory.create();

    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // Whatever the delegate returns for a given type is passed through unchanged.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
