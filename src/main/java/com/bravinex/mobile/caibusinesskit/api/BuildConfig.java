package com.bravinex.mobile.caibusinesskit.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.mobile.caibusinesskit.api";
  public static final String BUILD_TYPE = "release";
}
