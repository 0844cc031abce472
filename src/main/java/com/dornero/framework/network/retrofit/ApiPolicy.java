/*
 * Creates the Retrofit service of type Template from the Retrofit instance that ApiStrategy
 * provides. It also installs an OkHttp interceptor that rebuilds each request before sending it.
 * The rebuild passes the URL through addLinkSplice and the builder through addHeader, and for POST
 * requests it re-creates a form or multipart body. Each of these is an overridable hook that by
 * default leaves the request as it was. createExample merges a parameter map into a form body, and
 * bodyToString renders a body as text.
 */
package com.dornero.framework.network.retrofit;

import java.io.IOException;
import java.util.Map;

import lombok.SneakyThrows;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 接口抽象策略类
 *
 * @param <Template> 实例化创建对应的{@link retrofit2.Retrofit#create(Class)}接口
 */
public class ApiPolicy<Template> extends ApiStrategy {
    /**
     * 接口服务模版类
     */
    private Template type;

    /**
     * Logging is off by default.
     */
    public ApiPolicy(Class<Template> classice, String baseUrl) {
        this(classice, baseUrl, false);
    }

    /**
     * Passes 16 as connectMinute.
     */
    public ApiPolicy(Class<Template> classice, String baseUrl, boolean openlog) {
        this(classice, baseUrl, 16, openlog);
    }

    /**
     * getRetrofit is only usable once the superclass constructor has run, so the service is
     * created as the last step.
     */
    public ApiPolicy(Class<Template> classice, String baseUrl, int connectMinute, boolean openlog) {
        super(baseUrl, connectMinute, openlog);
        type = getRetrofit().create(classice);
    }

    public ApiPolicy(Class<Template> classice, String baseUrl, int connectMinute, int readMinute,
                     boolean openlog) {
        super(baseUrl, connectMinute, readMinute, openlog);
        type = getRetrofit().create(classice);
    }

    public Template getType() {
        return type;
    }

    /**
     * 默认实现了{@link #addHeader(Request.Builder)}和{@link #addLinkSplice(HttpUrl.Builder)}.
     * 没有重写，就是什么都没加。
     */
    @Override
    public void interceptor(OkHttpClient.Builder builder) {
        // Every request sent through the built client then passes through redirect.
        builder.addInterceptor(createInterceptor());
    }

    /**
     * 创建请求重定向拦截器
     */
    private Interceptor createInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) {
                return redirect(chain);
            }
        };
    }

    /**
     * 重定向
     */
    @SneakyThrows
    private Response redirect(Interceptor.Chain chain) {
        Request originalRequest = chain.request();
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        // The new builder starts as a copy of the original request, so its method, headers and
        // body stay the same unless the hooks change them.
        Request.Builder requests = originalRequest.newBuilder().url(addLinkSplice(urlBuilder));
        addHeader(requests);

        // Only POST bodies are rebuilt; requests with any other method keep the body that
        // newBuilder copied.
        switch (originalRequest.method()) {
            case "POST":
                RequestBody originalBody = originalRequest.body();
                RequestBody requestBody = addRequestBody(originalBody);//添加网络请求body
                requests.post(requestBody);
                break;
        }

        Request request = requests.build();
        // @SneakyThrows lets the IOException from proceed escape intercept, whose signature here
        // declares no checked exception.
        return chain.proceed(request);
    }

    /**
     * 重新拼接Url
     */
    public HttpUrl addLinkSplice(HttpUrl.Builder urlBuilder) {
        // The default hook returns the URL unchanged; override it to add or rewrite query parts.
        return urlBuilder.build();
    }

    /**
     * 添加Body
     */
    private RequestBody addRequestBody(RequestBody originalBody) {
        RequestBody  builderBody;
        // Form bodies go through addFormBody and multipart bodies through addMultipartBody; any
        // other body, including null, is passed on unchanged.
        if (originalBody instanceof FormBody) {//请求参数
            FormBody originalFormBody = (FormBody) originalBody;
            FormBody.Builder bodyBuilder = addFormBody(originalFormBody);
            builderBody = bodyBuilder.build();
        } else if (originalBody instanceof MultipartBody) {//文件
            MultipartBody originalMultipartBody = (MultipartBody) originalBody;
            MultipartBody.Builder bodyBuilder = addMultipartBody(originalMultipartBody);
            builderBody = bodyBuilder.build();
        } else {
            builderBody = originalBody;
        }

        return builderBody;
    }

    /**
     * 添加请求参数body
     */
    public FormBody.Builder addFormBody(FormBody originalFormBody) {
        // Copies every name/value pair in order, giving an override a builder to which it can add
        // extra fields.
        FormBody.Builder formBody = new FormBody.Builder();
        int size = originalFormBody.size();
        for (int i = 0; i < size; i++) {
            formBody.add(originalFormBody.name(i), originalFormBody.value(i));
        }

        return formBody;
    }

    /**
     * MultipartBody重写builder包含文件和参数
     */
    public MultipartBody.Builder addMultipartBody(MultipartBody originalMultipartBody) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        // Keeps the original media type and adds the parts back in the same order.
        multipartBody.setType(originalMultipartBody.type());
        for (MultipartBody.Part part : originalMultipartBody.parts()) {
            multipartBody.addPart(part);
        }

        return multipartBody;
    }

    /**
     * 用params中的值替换原body中同名参数, 原body没有参数时直接添加params全部参数
     */
    public FormBody createExample(RequestBody originalBody, Map params) {
        // originalBody must be a FormBody. With a body of a=1,b=2 and params {b:9, c:5}, the
        // result is a=1,b=9: matching names take the param value, and keys missing from the body
        // are dropped. Only an empty body takes all of the params.
        FormBody.Builder originalFormBody = new FormBody.Builder();
        FormBody originalRequestBody = (FormBody) originalBody;
        int originalSize = originalRequestBody.size();
        if (originalSize > 0) {
            for (int i = 0; i < originalSize; i++) {
                String originalKey = originalRequestBody.name(i);
                String originalValue = originalRequestBody.value(i);
                for (Object mapKey : params.keySet()) {
                    if (originalKey.equals(mapKey)) {
                        originalValue = params.get(mapKey).toString();
                    }
                }
                originalFormBody.add(originalKey, originalValue);
            }
        } else {
            for (Object key : params.keySet()) {
                originalFormBody.add(key.toString(), params.get(key).toString());
            }
        }

        return originalFormBody.build();
    }

    /**
     * RequestBody转字符串
     */
    private static String bodyToString(final RequestBody requestBody) {
        try {
            final Buffer buffer = new Buffer();
            // Returns the body as UTF-8 text, an empty string for null, or "did not work" if
            // writing fails.
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            } else return "";
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * 添加请求头
     */
    public void addHeader(Request.Builder builder) {
    }
}
