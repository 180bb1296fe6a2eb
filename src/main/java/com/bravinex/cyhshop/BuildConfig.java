package com.bravinex.cyhshop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravinex.cyhshop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "onLine";
  public static final int VERSION_CODE = 30003;
  public static final String VERSION_NAME = "3.0.3";
  public static final String MERCHANT_SERVER_URL = "https://prod-bops-t.merchant.example/merchant-server/";
  public static final boolean LOG_ENABLED = false;
  public static final String H5_BASE_URL = "https://prod-bops-t.merchant.example/";
  public static final String GATEWAY_URL = "https://prod-g.merchant.example/";
  public static final boolean MOCK_ENABLED = false;
  public static final String APP_CODE = "client-merchant";
  public static final String CLIENT_CODE = "client-merchant";
  public static final boolean FEATURE_ENABLED = false;
}
