package com.bravinex.mobile.caicommonkit.net;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.bravinex.mobile.caicommonkit.net";
  public static final String buildType = "release";
}
