package com.bravinex.cyhshop.fluttermodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.cyhshop.fluttermodule";
  public static final String BUILD_TYPE = "release";
}
