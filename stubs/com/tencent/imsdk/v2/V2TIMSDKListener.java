package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMSDKListener (plain chat-service stand-in): the
 * connection and session events that the chat stand-in (TUILogin) reports to the listener given
 * to TUILogin.init.
 */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The session's user signature expired; the user must sign in again. */
    public void onUserSigExpired() {
    }

    /** The same user signed in elsewhere and the service ended this session. */
    public void onKickedOffline() {
    }
}
