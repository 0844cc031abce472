/*
 * Callback that receives either the response body as a string or the exception of a failure.
 */
package com.dornero.framework.network.proxy;

public abstract class Response {
    public abstract void onSuccess(String result);

    public abstract void onFailure(Exception e);
}
