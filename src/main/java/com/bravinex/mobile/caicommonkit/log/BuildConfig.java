package com.bravinex.mobile.caicommonkit.log;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.bravinex.mobile.caicommonkit.log";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.6.22";
}
