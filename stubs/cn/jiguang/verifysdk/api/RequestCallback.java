package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's RequestCallback (plain one-key sign-in stand-in): a result code and its content. */
public interface RequestCallback<T> {
    void onResult(int code, T content);
}
