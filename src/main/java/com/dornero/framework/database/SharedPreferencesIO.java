package com.dornero.framework.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称打开的SharedPreferences的读写。
 */
public class SharedPreferencesIO {
    private final SharedPreferences preferences;

    public SharedPreferencesIO(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 写入字符串
     */
    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 读取key的字符串；没有这个key时返回默认值。
     */
    public String read(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
