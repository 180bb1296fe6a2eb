package com.bravinex.caicommonkit_um_apm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.caicommonkit_um_apm";
  public static final String BUILD_TYPE = "release";
}
