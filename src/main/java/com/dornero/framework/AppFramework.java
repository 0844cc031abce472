package com.dornero.framework;

import android.app.Application;

/**
 * 框架的Application基类，应用的Application继承它。
 */
public class AppFramework extends Application {
}
