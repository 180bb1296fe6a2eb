package com.bravinex.mobile.caicommonkit.h5;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.mobile.caicommonkit.h5";
  public static final String BUILD_TYPE = "release";
}
