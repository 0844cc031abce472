package com.dornero.framework.util;

import android.content.Context;

/**
 * 资源地址：assets路径和资源id都转成Glide可以加载的地址。
 */
public final class Resources {
    private static final String ASSET = "file:///android_asset/";
    private static final String RESOURCE = "android.resource://";

    /**
     * assets中的相对路径转为地址，如"res/banner.webp"
     */
    public static String getAssets(String path) {
        return ASSET + path;
    }

    /**
     * 资源id转为地址：android.resource://包名/id
     */
    public static String idRes2String(Context context, int resId) {
        return RESOURCE + context.getPackageName() + "/" + resId;
    }

    /**
     * idRes2String的逆转换；不是资源地址时返回0。
     */
    public static int reverseId(Context context, String value) {
        String prefix = RESOURCE + context.getPackageName() + "/";
        if (null == value || !value.startsWith(prefix)) return 0;
        try {
            return Integer.parseInt(value.substring(prefix.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
