package com.alipay.sdk.app;

/**
 * Stand-in for the Alipay SDK's EnvUtils (plain billing stand-in, see PayTask): the Alipay
 * environment payments go to. The stand-in pays nowhere, so the setting has no effect.
 */
public final class EnvUtils {
    public enum EnvEnum { ONLINE }

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum value) {
    }
}
