package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMSDKConfig (plain chat-service stand-in: imsdk 5.1.62,
 * the only version served, has no getter for the log level and carries native libraries). Holds
 * the log level that App sets before TUILogin.init.
 */
public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
