package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Stand-in for Tencent Cloud TUICore's TUILogin (plain chat and sign-in service stand-in; the SDK
 * is not served here). It makes no connection: init keeps the application context and the SDK
 * listener and reports the connection as made; login records the user. The service side ends a
 * session as the real service does through kickOffline() and expireUserSig(), which reach the
 * kept listener. Callbacks arrive on the main thread, as the SDK delivers them.
 */
public final class TUILogin {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static Context appContext;
    private static V2TIMSDKListener listener;
    private static String loginUser;

    private TUILogin() {
    }

    /** Starts the service for a new process: no user is signed in yet. */
    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener sdkListener) {
        appContext = context.getApplicationContext();
        listener = sdkListener;
        loginUser = null;
        if (sdkListener != null) {
            MAIN.post(sdkListener::onConnectSuccess);
        }
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        loginUser = userId;
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    /** Service side: the user signed in elsewhere, so this session ends. */
    public static void kickOffline() {
        endSession(true);
    }

    /** Service side: the user signature of this session expired, so it ends. */
    public static void expireUserSig() {
        endSession(false);
    }

    private static void endSession(boolean kicked) {
        loginUser = null;
        V2TIMSDKListener target = listener;
        if (target != null) {
            MAIN.post(kicked ? target::onKickedOffline : target::onUserSigExpired);
        }
    }
}
