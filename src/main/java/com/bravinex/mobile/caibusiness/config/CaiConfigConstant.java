/*
 * Names the shared-preferences file and the keys that store the config version and check time,
 * plus the default config asset file names.
 */
package com.bravinex.mobile.caibusiness.config;

public class CaiConfigConstant {
    public static final String SP_NAME = "cai_config_config";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_VERSION_NAME = "version_name";
    public static final String KEY_CHECK_TIMESTAMP = "check_time_tamp";


    public static final String DEFAULT_CONFIG_FILE = "cai_app_config_default.json";
    public static final String CONFIG_FILE_PREFIX = "cai_app_config_default_";
}
