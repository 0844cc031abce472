package com.dornero.widget;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.dornero.widget";
  public static final String BUILD_TYPE = "debug";
}
