/*
 * Abstract HTTP client: get and post send a URL with parameters and report the outcome through a
 * Response callback.
 */
package com.dornero.framework.network.proxy;

import java.util.Map;

public abstract class From {
    private Response response;

    public abstract void get(String url, Map<String, ?> params, Response response);

    public abstract void post(String url, Map<String, ?> params, Response response);
}
