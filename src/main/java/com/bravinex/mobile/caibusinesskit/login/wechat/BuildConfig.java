package com.bravinex.mobile.caibusinesskit.login.wechat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bravinex.mobile.caibusinesskit.login.wechat";
  public static final String BUILD_TYPE = "release";
}
