/*
 * OkHttp interceptor that sends a request again until the response is successful, closing each
 * failed response first.
 */
package com.dornero.framework.network.retrofit;

import com.dornero.framework.util.Printf;

import lombok.SneakyThrows;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求失败重试拦截器, retry为0时不限次数重试
 */
public class Retry implements Interceptor {
    private int retry;

    public Retry(int retry) {
        this.retry = retry;
    }

    @SneakyThrows
    @Override
    public Response intercept(Chain chain) {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);
        // count holds the attempts left. With retry=2, a request that keeps failing is sent three
        // times and the third failure is returned. With retry 0, count only grows as the logged
        // attempt number. A negative retry keeps retrying without logging.
        int count = retry;

        while (!originalResponse.isSuccessful()) {
            if (retry == 0) {//不限次数重试
                count++;
                Printf.outError(Retry.class.getName(), String.format("%s(%d)", "intercept", count));
            } else if (count == 0) {
                return originalResponse;
            } else if (count >= 0) {
                --count;
                Printf.outError(Retry.class.getName(), String.format("%s(%d)", "intercept", retry - count));
            }

            originalResponse.close();

            originalResponse = chain.proceed(originalRequest);
        }

        return originalResponse;
    }
}
