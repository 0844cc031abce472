package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for JiGuang JVerification's JVerificationInterface (plain one-key phone sign-in
 * stand-in; the SDK is not served here). It reads no SIM and shows no authorisation page: the
 * device's number is the system property "jverification.phone" (default 13800138000), and the
 * token that getToken and loginAuth issue for it is the Base64 of that number, which the sign-in
 * stand-in of the backend (v1/web/loginTokenVerify) turns back into it. Answers use the SDK's
 * success codes (init 8000, getToken 2000, loginAuth 6000, preLogin 7000) and arrive on the main
 * thread.
 */
public final class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String OPERATOR = "CM";

    private JVerificationInterface() {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        answer(() -> callback.onResult(8000, "init success"));
    }

    public static void setDebugMode(boolean enable) {
    }

    /** The stand-in's network always supports one-key sign-in. */
    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        answer(() -> listener.onResult(2000, token(), OPERATOR));
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        answer(() -> listener.onResult(7000, "preLogin success"));
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        answer(() -> listener.onResult(6000, token(), OPERATOR));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        answer(() -> listener.onResult(6000, token(), OPERATOR));
    }

    /** No authorisation page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        answer(() -> callback.onResult(0, "no auth page"));
    }

    /** No authorisation page is ever shown, so there is nothing to style. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    private static String token() {
        String phone = System.getProperty("jverification.phone", "13800138000");
        return Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(Runnable result) {
        MAIN.post(result);
    }
}
