package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.mobile.caicommonkit.caicommonkit_core_api";
  public static final String BUILD_TYPE = "release";
}
