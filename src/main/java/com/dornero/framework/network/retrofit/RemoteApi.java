/*
 * Retrofit service that fetches a file from an absolute URL, either as an RxJava Observable or as
 * a Call; @Streaming keeps the body from being buffered in memory.
 */
package com.dornero.framework.network.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口服务模版类
 */
public interface RemoteApi {

    /**
     * 文件下载
     * @param url 下载的文件地址
     * @return io.reactivex.Observable<okhttp3.ResponseBody>
     */
    @Streaming
    @GET
    Observable<ResponseBody> pullFile(@Url String url);

    /**
     * Sends the same request as pullFile but returns it as a Call.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
