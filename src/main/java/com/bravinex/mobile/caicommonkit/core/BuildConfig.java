package com.bravinex.mobile.caicommonkit.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.mobile.caicommonkit.core";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.6.22";
}
