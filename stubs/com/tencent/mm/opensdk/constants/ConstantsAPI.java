package com.tencent.mm.opensdk.constants;

/** Stand-in for the WeChat OpenSDK's ConstantsAPI (plain stand-in; see openapi.WXAPIFactory): the request and response types. */
public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
