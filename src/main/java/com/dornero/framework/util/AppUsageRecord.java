/*
 * Reads Android usage statistics for a time window and treats the package with the newest
 * last-used time as the app in front. usageRecord queries UsageStatsManager, recordRunApp keys
 * those records by last-used time in a TreeMap, and currentRunApp takes the entry with the
 * greatest key. isRunApp and startApp compare that package with the caller's own, and startApp
 * also opens the home screen on a match. Each call queries the system afresh, so no state is kept
 * between calls.
 */
package com.dornero.framework.util;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * app使用情况
 */
public final class AppUsageRecord {
    /**
    * 当前运行的是本应用时返回桌面
    */
    public static boolean startApp(Context context, long start, long end) {
        // Stays false when the window has no usage record, so no home intent is sent in that case.
        boolean isTopTaskApp = false;
        UsageStats currentApp = currentRunApp(context, start, end);
        if ((currentApp != null))  {
            String currentPackage = currentApp.getPackageName();
            // Matches either the caller's own package or one fixed extra package name.
            isTopTaskApp = context.getPackageName().equals(currentPackage) || "com.sampledev.test".equals(currentPackage); //获取当前系统运行的app name
            if (isTopTaskApp) {
                Intent lowerTask = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK is required because the context may not be an Activity, and starting an
                // activity from a non-Activity context without this flag throws.
                lowerTask.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lowerTask.addCategory(Intent.CATEGORY_HOME);
                context.startActivity(lowerTask);
            }
        }
        return isTopTaskApp;
    }

    /**
    * 是否在运行当前应用
    */
    public static boolean isRunApp(Context context, long start, long end)  {
        UsageStats currentApp = currentRunApp(context, start , end);
        // An empty window gives false rather than an exception.
        return currentApp == null ? false : context.getPackageName().equals(currentApp.getPackageName()); //获取当前系统运行的app name
    }

    /**
     * 获取当前正在运行的app
     */
    public static UsageStats currentRunApp(Context context, long start, long end) {
        SortedMap<Long, UsageStats> usage =  recordRunApp(context, start , end);
        // lastKey is the greatest last-used timestamp, so records last used at 1000 and 2500 yield
        // the one at 2500; a null or empty map yields null.
        return usage == null || usage.isEmpty() ? null : usage.get(usage.lastKey());
    }

    /**
     * 已运行的使用记录
     */
    public static SortedMap<Long, UsageStats> recordRunApp(Context context, long start, long end) {
        List<UsageStats> usageStatsList = usageRecord(context, start, end, UsageStatsManager.INTERVAL_BEST);
        if(usageStatsList != null && (!usageStatsList.isEmpty())) {
            // Records with equal last-used times share one key, so a later record in the list
            // replaces an earlier one.
            SortedMap<Long, UsageStats> usage = new TreeMap<>();
            for (UsageStats usageStats : usageStatsList) {
                usage.put(usageStats.getLastTimeUsed(), usageStats);
            }
            return usage;
        }
        // Returns null, not an empty map, when the query gives nothing; callers check for both.
        return null;
    }
    /**
    * 使用记录
    */
    public static List<UsageStats> usageRecord(Context context, long start, long end, int usageSort) {
        if (context == null)
            return null;
        UsageStatsManager usageStatsManager = (UsageStatsManager)context.getSystemService(Context.USAGE_STATS_SERVICE);
        // start and end are milliseconds since the epoch; usageSort is the interval type, and
        // INTERVAL_BEST lets the system pick the bucket size.
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(usageSort, start, end);
        return usageStatsList;
    }
}
