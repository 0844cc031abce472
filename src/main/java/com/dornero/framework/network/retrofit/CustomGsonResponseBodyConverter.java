/*
 * Retrofit converter that reads the whole response body as a string and re-encodes it with the
 * charset of its content type, or UTF-8 if none is given. It then hands the text to the Gson
 * TypeAdapter for T. The body is closed after parsing whether or not parsing succeeds.
 */
package com.dornero.framework.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义解析器 --Json转Bean实体
 *
 * @param <T> 指定Bean实体,解析成该Bean实体
 */
public final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    @SneakyThrows
    public T convert(ResponseBody value) {
        String responseValue;//body 串
        try {
            responseValue = value.string();
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures are rethrown, and @SneakyThrows lets convert throw them without
            // declaring them.
            throw e;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            responseValue = null;
        } catch (ApiException ex) {
            ex.printStackTrace();
            responseValue = null;
        }

        MediaType mediaType = value.contentType();
        // The same charset both encodes and decodes the text, so the reader sees exactly the
        // characters of responseValue.
        Charset charset = (mediaType != null) ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseValue.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            return adapter.read(jsonReader);
        } finally {
            // This runs even when adapter.read throws, so the response is always released.
            value.close();
        }
    }
}
