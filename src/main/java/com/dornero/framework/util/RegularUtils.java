package com.dornero.framework.util;

import java.util.regex.Pattern;

/**
 * 正则工具
 */
public final class RegularUtils {
    private static final Pattern HTTP_URL = Pattern.compile("^(?i)https?://\\S+$");

    /**
     * 是否为http(s)网址
     */
    public static boolean isHttpUrl(String s) {
        return null != s && HTTP_URL.matcher(s.trim()).matches();
    }

    /**
     * 隐藏手机号中间四位，如138****8000；null或不足7位时原样返回。
     */
    public static String hidePhone(String phone) {
        if (null == phone || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
