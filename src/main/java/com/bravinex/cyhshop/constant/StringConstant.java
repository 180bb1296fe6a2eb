/*
 * Holds string keys whose values mix camelCase, snake_case and plain lowercase, so a constant's
 * name does not give its exact text; KEY_SHOP_CAR_COUNT, for instance, is shopcarcount.
 */
package com.bravinex.cyhshop.constant;

/**
 * 把constant string定义在这里
 */
public class StringConstant {

    // KEY_开头
    public static final String KEY_LATITUDE = "latitude";
    /**
     * Latitude and longitude keys are defined as a pair.
     */
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_SEARCH_HISTORY = "searchHistory";
    public static final String KEY_SHOP_CAR_COUNT = "shopcarcount";
    public static final String KEY_ALIPAY_STR = "alipayStr";
    public static final String KEY_AGREE_AGREEMENT = "agreeAgreement";
    public static final String KEY_FIRST_VISITED_SPLASH = "first_visited_splash";
    public static final String KEY_APPLY_READ_PHONE_STATE_FLAG = "apply_read_phone_state_flag";

    /**
     * This key keeps the numeric code 4444 in both its name and its value.
     */
    public static final String KEY_ERROR_4444_EXCEPTION = "error_4444_exception";
    public static final String KEY_HOME_INVISIBLE_TIME = "homeInvisibleTime";
    public static final String KEY_LAST_VERSION_UPDATE_SHOW_TIME = "last_version_update_show_time";

    public static final String KEY_BIG_CATEGORY_ID = "bigCategoryId";
    public static final String KEY_SPECIAL_ACTION_ID = "specialActionId";

    /**
     * Snake_case values, unlike the camelCase keys above.
     */
    public static final String KEY_CAI_MERCHANT_PLUGIN = "cai_merchant_plugin";
    public static final String KEY_MINE_TOOLS = "mine_tools";
}
