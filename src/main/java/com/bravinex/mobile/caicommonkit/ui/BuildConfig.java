package com.bravinex.mobile.caicommonkit.ui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bravinex.mobile.caicommonkit.ui";
  public static final String BUILD_TYPE = "release";
}
