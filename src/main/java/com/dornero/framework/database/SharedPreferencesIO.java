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
     * 按值的类型写入：Boolean、Integer、Long、Float，其他写为字符串。
     */
    public void write(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, null == value ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 读取key的值，类型随默认值；没有这个key时返回默认值。
     */
    public Object read(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        }
        return preferences.getString(key, null == defaultValue ? null : defaultValue.toString());
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
