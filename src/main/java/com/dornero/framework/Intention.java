package com.dornero.framework;

import android.content.Context;

/**
 * 容器activity的action：每个shell在清单中以它的全类名声明action。
 */
public final class Intention {
    private static final String SHELL = "com.dornero.framework.shell.";

    /**
     * shell为容器的类名，如"ActivityFragmentCover"；context可以为null。
     */
    public static String getAction(Context context, String shell) {
        return SHELL + shell;
    }
}
