package com.bravinex.mobile.caibusiness;

public final class BuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.bravinex.mobile.caibusiness";
  public static final String buildType = "release";
}
