package com.bravinex.chs_container_plugin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.chs_container_plugin";
  public static final String BUILD_TYPE = "release";
}
