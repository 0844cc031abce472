package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JVerification's AuthPageEventListener (plain one-key sign-in stand-in): events of
 * the authorisation page. The stand-in shows no such page, so it sends none.
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
