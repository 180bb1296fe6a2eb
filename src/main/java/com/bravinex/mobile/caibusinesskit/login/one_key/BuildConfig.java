package com.bravinex.mobile.caibusinesskit.login.one_key;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bravinex.mobile.caibusinesskit.login.one_key";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.4.9";
}
