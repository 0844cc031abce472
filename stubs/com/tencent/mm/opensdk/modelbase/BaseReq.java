package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK's BaseReq (plain stand-in; see openapi.WXAPIFactory): a request to WeChat. */
public abstract class BaseReq {
    /** Echoed in the response, to match it to this request. */
    public String transaction;

    public abstract int getType();
}
