package com.alipay.sdk.app;

/**
 * Stand-in for the Alipay SDK's EnvUtils (plain billing stand-in, see PayTask): the Alipay
 * environment payments go to. The stand-in pays nowhere, so it is only kept.
 */
public final class EnvUtils {
    public enum EnvEnum { ONLINE }

    private static EnvEnum env = EnvEnum.ONLINE;

    private EnvUtils() {
    }

    public static void setEnv(EnvEnum value) {
        env = value;
    }
}
