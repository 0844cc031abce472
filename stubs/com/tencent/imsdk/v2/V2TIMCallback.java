package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMCallback (plain chat-service stand-in): the result of
 * TUILogin.login.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
