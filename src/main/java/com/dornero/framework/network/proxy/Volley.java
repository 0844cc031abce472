/*
 * Implements From on top of the Volley library. Each instance sends its requests through one queue
 * and forwards Volley's result string or VolleyError to the caller's Response. transformParams
 * turns each parameter value into a string by reading the value object's declared fields through
 * reflection. A GET request also writes these strings into the query string through appendQuery.
 */
package com.dornero.framework.network.proxy;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class Volley extends From {
    private RequestQueue requestQueue;

    /**
     * Creates the single queue to which every get and post of this instance is added.
     */
    public Volley(Context context) {
        // 新建一个请求队列
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
    }

    @Override
    public void get(String url, final Map<String, ?> params, final Response response) {
        // Only a non-null, non-empty map changes the URL; a null or empty map leaves the URL as
        // given.
        if (params != null && !params.isEmpty()) {
            url = appendQuery(url, transformParams(params));
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        response.onSuccess(result);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                response.onFailure(error);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                return transformParams(params);
            }
        };

        requestQueue.add(stringRequest);
    }

    @Override
    public void post(String url, final Map<String, ?> params, final Response response) {
        // POST leaves the URL unchanged, and Volley reads the form fields from getParams.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        response.onSuccess(result);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                response.onFailure(error);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                return transformParams(params);
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Keys keep their order, and each value becomes the string form of the map built by field. For
     * example, a value object with id=3 and a null name turns into "{id=3}". A null value throws
     * at getClass.
     */
    private Map<String, String> transformParams(Map<String, ?> params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : params.keySet()) {
            Object obj = params.get(key);//泛型值, 准备反射
            map.put(key, field(obj).toString());//成员变量映射集, 准备反射
        }
        return map;
    }

    private String appendQuery(String url, Map<String, String> query) {
        StringBuilder sb = new StringBuilder(url);
        // The separator starts as '?' unless the URL already has one. For example, "/p" with a=1
        // and b="x y" gives "/p?a=1&b=x%20y".
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : query.entrySet()) {
            sb.append(sep).append(Uri.encode(e.getKey())).append('=').append(Uri.encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    /**
     * 反射其field
     */
    private Map<String, String> field(Object obj) {
        Map<String, String> map = new LinkedHashMap<>();
        // getDeclaredFields covers the private and static fields of the value's own class but no
        // inherited ones; fields whose value is null are left out.
        Field fields[] = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            try {
                f.setAccessible(true);
                String name = f.getName();
                Object value = f.get(obj);
                if (null != value) {
                    map.put(name, value.toString());
                }
            } catch (IllegalAccessException e) {
                // A field that can't be read is only logged and skipped, so the map may lack it.
                e.printStackTrace();
            }
        }
        return map;
    }
}
