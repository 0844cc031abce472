/*
 * Reports device memory figures: raw /proc/meminfo text from a shell command, available RAM from
 * ActivityManager scaled by a MemoryUnit, a threshold test on available RAM, and a total parsed
 * from the first line of a text file. MemoryUnit supplies the divisor that getRam(Context,
 * MemoryUnit) and transform use: a power of 1024, or 1/8 for bits.
 */
package com.dornero.framework.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 内存工具
 */
public final class StorageUtil {
    public static String getRam(){
        // Runs cat /proc/meminfo through ShellUtils, logs the command's successMsg through Printf,
        // and returns it.
        ShellUtils.CommandResult commandResult=ShellUtils.execCmd("cat /proc/meminfo",false);
        Printf.outDebug(StorageUtil.class.getName(),"commandResult.successMsg<<"+commandResult.successMsg);
        return commandResult.successMsg;
    }
    /**
     * Ram使用情况
     */
    public static double getRam(Context context, MemoryUnit unit) {
        // Divides the available bytes by the unit's factor. For example, 2147483648 available
        // bytes with MB (1048576) gives 2048.0.
        return getAvailableMemory(context) / unit.conversion();
    }


    /**
     * ram是否超容量
     */
    public static boolean whetherOverflow(Context context, long gate) {
        // True when available memory in bytes is strictly greater than gate. Equal values give
        // false.
        return getAvailableMemory(context) > gate;
    }

    public enum MemoryUnit {
        /**
         * The second constructor argument feeds conversion, so BYTE maps to 1 and KB to 1024.
         * BIT's value is not used by conversion.
         */
        BIT("bit", 0), BYTE("B", 1), KB("KB", 2), MB("MB", 3), GB("GB", 4), TB("TB", 5);

        /* 内存计算 */
        /* B<-->bit 1B = 8bit */
        /* KB<-->B  1 K = 1024B */
        /* MB<-->KB 1M = 1024KB */
        /* GB<-->MB 1 G = 1024M */
        /* TB<-->GB 1 T = 1024G */
        private int value;
        private String util;

        MemoryUnit(String util, int value) {
            this.util = util;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getUtil() {
            return util;
        }

        /**
         * Returns 1024 raised to value - 1, or 1/8 for BIT. KB gives 1024 and GB gives 1073741824.
         */
        public double conversion() {
            return this == BIT ? 1.0 / 8 : Math.pow(1024, value - 1);
        }

        public String transform(double memory) {
            // For example, KB.transform(1536) gives 1.500000KB, since %f prints six decimals.
            return String.format("%f%s", memory / conversion(), util);
        }

    }

    public static long getTotalMem() {
        try {
            FileReader fr = new FileReader("文件路径");
            BufferedReader localBufferedReader = new BufferedReader(fr);
            String firstLine = localBufferedReader.readLine();
            // Takes the second whitespace-separated token of the first line as a long, so
            // "MemTotal: 3901234 kB" gives 3901234. An IOException yields -1, but a null first
            // line or a line with a single token throws instead.
            return Long.valueOf(firstLine.split("\\s+")[1]);
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * 获取可用内存
     */
    @SuppressWarnings("deprecation")
    private static long getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Fills a MemoryInfo from ActivityManager and returns its availMem, the available system
        // memory in bytes.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
}
