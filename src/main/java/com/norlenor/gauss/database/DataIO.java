/*
 * Saves and loads objects as JSON strings through a SharedPreferencesIO opened with the app's
 * package name, keyed by the fully qualified class name. Each method builds a fresh
 * SharedPreferencesIO, so the calls share only persisted data, never in-memory state.
 */
package com.norlenor.gauss.database;

import android.content.Context;

import com.google.gson.Gson;
import com.dornero.framework.database.SharedPreferencesIO;

/**
 * 以类名为键，通过Gson将对象存取到以包名命名的SharedPreferences中
 */
public final class DataIO {

    /**
     * 写入一个原型类的备份信息
     */
    public static <T> void writeTemplate(Context context, T prototype){
        // The key comes from the runtime class of prototype. A subclass instance is therefore
        // saved under the subclass name, and a later readObject with the base class will not find
        // it.
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        ios.write(prototype.getClass().getName(), new Gson().toJson(prototype));
    }

    /**
     * 读取一个原型类备份
     */
    public static <T> T readObject(Context context, Class<T> clazz){
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        // A missing key yields the empty default given here, which is passed to Gson in place of
        // stored JSON.
        String jsonValue = ios.read(clazz.getName(), "");
        return new Gson().fromJson(jsonValue, clazz);
    }

    /**
     * 读取列表
     */
    public static <T> T readObjects(Context context, Class<T> clazz){
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        // Uses the same key and parsing as readObject, so the stored JSON is read back as a single
        // instance of clazz.
        String jsonValue = ios.read(clazz.getName(), "");
        return new Gson().fromJson(jsonValue, clazz);
    }

    /**
     * 删除数据块
     *
     * @param name    备份块对应的名称
     */
    public static void deleteItem(Context context, String name){
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        // name must match a stored key exactly, that is, the fully qualified class name that
        // writeTemplate used.
        ios.remove(name);
    }

    /**
     * 删除对应clazz备份的原类
     */
    public static <T> void deleteItem(Context context, Class<T> clazz){
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        // Removes the entry stored under clazz.getName(), the same key that writeTemplate and
        // readObject use.
        ios.remove(clazz.getName());
    }

    /**
     * 清除当前备份数据
     */
    public static void clear(Context context){
        SharedPreferencesIO ios = new SharedPreferencesIO(context, context.getPackageName());
        ios.clear();
    }
}
