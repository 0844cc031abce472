package com.dornero.framework.util;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 导航栏
 */
public final class NavigationBar {

    /**
     * 显示中的导航栏高度（px），没有导航栏或activity为null时为0。
     */
    public static int getNavigationBarHeight(Activity activity) {
        if (null == activity) return 0;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return null == insets ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
    }
}
