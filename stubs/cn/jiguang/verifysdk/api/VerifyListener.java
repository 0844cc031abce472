package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JVerification's VerifyListener (plain one-key sign-in stand-in): the answer of
 * getToken and loginAuth, with the token as content and the carrier as operator.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
