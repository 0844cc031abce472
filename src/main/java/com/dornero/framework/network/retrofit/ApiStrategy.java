package com.dornero.framework.network.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口策略基类: 创建OkHttp和Retrofit(Gson解析, RxJava2适配), 子类通过{@link #interceptor(OkHttpClient.Builder)}添加拦截器
 */
public abstract class ApiStrategy {
    private Retrofit retrofit;

    public ApiStrategy(String baseUrl, int connectMinute, boolean openlog) {
        this(baseUrl, connectMinute, 0, openlog);
    }

    /**
     * @param readMinute 0 keeps OkHttp's default read timeout
     */
    public ApiStrategy(String baseUrl, int connectMinute, int readMinute, boolean openlog) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectMinute, TimeUnit.MINUTES);
        if (readMinute > 0) {
            builder.readTimeout(readMinute, TimeUnit.MINUTES);
        }
        interceptor(builder);
        if (openlog) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    Log.d(ApiStrategy.class.getName(), request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                }
            });
        }

        final Gson gson = new Gson();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(new Converter.Factory() {
                    private final GsonConverterFactory requests = GsonConverterFactory.create(gson);

                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
                    }

                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
                        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 添加拦截器, 在构造中调用(子类字段尚未初始化)
     */
    public void interceptor(OkHttpClient.Builder builder) {
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
