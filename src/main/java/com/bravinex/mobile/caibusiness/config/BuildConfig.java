package com.bravinex.mobile.caibusiness.config;

public final class BuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.bravinex.mobile.caibusiness.config";
  public static final String buildType = "release";
  public static final String versionName = "1.4.9";
}
