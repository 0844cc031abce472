package com.dornero.framework.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * @Description 进程栈
 */
public final class Process {

    /**
     * 指定进程是否处于前台
     */
    public static final boolean isFrontApp(Context ctx, String packageName) {
        // On recent Android versions this list holds only the calling app's own processes.
        List<ActivityManager.RunningAppProcessInfo> list = taskStack(ctx);
        if (list != null && !list.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo process : list) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // The process name equals the package name only for the default process, so a
                    // process such as "pkg:remote" never matches.
                    if (process.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断Application是否为主进程
     */
    public static final boolean isMain(Application application) {
        int pid = android.os.Process.myPid();
        String mainProcess = "";
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // A null list (null context or no process info) is treated as not main.
        if (null == Process.taskStack(application)) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                mainProcess = appProcess.processName;
                break;
            }
        }

        // The main process is the one named exactly like the package. Any ":name" process returns
        // false.
        if (mainProcess.equals(application.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 从 /proc/pid/cmdline 读取进程名字
     */
    public static final String getProcessName(int pid) {
        String procName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(String.format("/proc/%d/cmdline", pid)));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                // cmdline is NUL-terminated. trim() drops the trailing NULs because it strips
                // every char at or below U+0020.
                procName = line.trim();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is null when the file cannot be read or its first line is empty.
        return procName;
    }

    /**
     * 运行中的进程列表
     *
     * @return 列表
     */
    public static final List<ActivityManager.RunningAppProcessInfo> taskStack(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> taskList = manager.getRunningAppProcesses();
        return taskList;
    }

    /**
     * 重启
     */
    public static final void rebootApp(Context activityContext) {
        Intent intent = activityContext.getPackageManager().getLaunchIntentForPackage(activityContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityContext.startActivity(intent);

        // The relaunch intent is handed to the system before the kill. Killing first would mean
        // startActivity never runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
