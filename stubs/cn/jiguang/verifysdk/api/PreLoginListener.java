package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's PreLoginListener (plain one-key sign-in stand-in): the answer of preLogin. */
public interface PreLoginListener {
    void onResult(int code, String content);
}
