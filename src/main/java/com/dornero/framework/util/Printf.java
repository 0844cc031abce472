package com.dornero.framework.util;

import android.util.Log;

/**
 * 日志输出
 */
public final class Printf {

    public static void outDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void outError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
