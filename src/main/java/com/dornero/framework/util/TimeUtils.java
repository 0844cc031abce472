package com.dornero.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间工具
 */
public final class TimeUtils {

    public enum Format {
        def("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * 按格式解析时间为毫秒时间戳；null或无法解析时为0。
     */
    public static long toTimestamp(Format format, String time) {
        if (null == time) return 0;
        try {
            return new SimpleDateFormat(format.pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
