package com.dornero.widget.utils;

import android.util.Log;

import com.dornero.widget.BuildConfig;

/**
 * 日志输出：调试信息只在调试版输出，错误总是输出
 */
public class Printf {

    public static void outDebug(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void outError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
