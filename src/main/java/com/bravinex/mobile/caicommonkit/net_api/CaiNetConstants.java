/*
 * Shared key strings, flag values, error codes and fixed names for the network layer. Most keys
 * are plain strings that begin with an underscore. DEFAULT_VERSION also supplies the default for
 * CaiNetApiMethod.version().
 */
package com.bravinex.mobile.caicommonkit.net_api;

public class CaiNetConstants {

    /**
     * 缺省引擎ID 的字段key
     */
    public static final String DEFAULT_ENGINE_ID_KEY = "_default_engine_id";

    /**
     * Key for the GW engine ID, held apart from DEFAULT_ENGINE_ID_KEY.
     */
    public static final String GW_ENGINE_ID_KEY = "_gw_engine_id";

    /**
     * API强制切换引擎
     */
    public static final String FORCE_ENGINE_ID_KEY = "_force_engine_id";

    /**
     * okHttp timeout_key
     */
    public static final String OKHTTP_CONNECT_TIMEOUT_KEY = "_okhttp_connect_timeout_ms";
    /**
     * Each timeout key names its unit in the string itself, so its values are milliseconds, like
     * the connect timeout key above.
     */
    public static final String OKHTTP_CALL_TIMEOUT_KEY    = "_okhttp_call_timeout_ms";
    public static final String OKHTTP_READ_TIMEOUT_KEY    = "_okhttp_read_timeout_ms";
    public static final String OKHTTP_WRITE_TIMEOUT_KEY   = "_okhttp_write_timeout_ms";
    /**
     * Logging switches, one key for each engine in CaiNetEngineID.
     */
    public static final String OKHTTP_LOG_KEY             = "_okhttp_log";
    public static final String MPAAS_LOG_KEY              = "_mPaaS_log";

    public static final String CIPHER_DATA_KEY = "_cipher_data";

    /**
     * okHttp default baseURL, EngineID=okHttp, protocolV1
     */
    public static final String DEFAULT_OKHTTP_BASE_URL_V1 = "_default_okhttp_baseurl_v1";

    /**
     * okHttp default baseURL, EngineID=okHttp, protocolV2
     */
    public static final String DEFAULT_OKHTTP_BASE_URL_V2_GW = "_default_okhttp_baseurl_v2_gw";

    /**
     * okHttp default baseURL, EngineID=okHttp, protocolV2
     */
    public static final String DEFAULT_OKHTTP_BASE_URL_V2_BIZ = "_default_okhttp_baseurl_v2_biz";

    /**
     * 缺省协议版本的字段key
     */
    public static final String PROTOCOL_VERSION_KEY = "_CaiNetProtocolVersion";

    /**
     * Key for the FLAG_VALUE_* numbers below. Each number is a single distinct bit, so several can
     * be combined with | and tested with &. For example, 8 | 2 gives 10 (1010), and 10 & 4 gives
     * 0, which means the 4 bit is not set.
     */
    public static final String NET_FLAG_KEY         = "_CaiNetFlag";
    public static final int    FLAG_VALUE_8         = 8;//1000
    public static final int    FLAG_VALUE_4         = 4;//0100
    public static final int    FLAG_VALUE_2         = 2;//0010
    public static final int    FLAG_VALUE_1         = 1;//0001
    public static final String ENCRYPT_FLAG_KEY     = "_CaiEncryptFlag";
    public static final int    ENCRYPT_FLAG_VALUE_1 = 1;
    public static final int    ENCRYPT_FLAG_VALUE_2 = 2;

    /**
     * Keys holding data for protocol v2 calls (CaiNetProtocol.v2): the API name, its version, and
     * a field marked for special encryption.
     */
    public static final String NET_V2_API_KEY                  = "_CaiNetV2Api";
    public static final String NET_V2_API_VERSION_KEY          = "_CaiNetV2ApiVersion";
    public static final String NET_V2_SPECIAL_ENCRYPT_FIELD_KEY = "_CaiNetV2SpecialEncryptFiled";

    /**
     * GLOBAL_CONFIG_PATH is a URL path, not a key. DEFAULT_VERSION is the value
     * CaiNetApiMethod.version() falls back to.
     */
    public static final String GLOBAL_CONFIG_PATH                          = "/gw/global/getConfig";
    public static final String DEFAULT_VERSION                             = "1.0";
    /**
     * Error codes are negative numbers stored as strings, so compare them with equals, not ==.
     */
    public static final String ERROR_CODE_999                              = "-999";
    public static final String ERROR_CODE_1009                             = "-1009";
    public static final String ERROR_CODE_1001                             = "-1001";
    public static final String ERROR_CODE_1005                             = "-1005";
    public static final String ERROR_CODE_1015                             = "-1015";
    public static final String ERROR_CODE_1111                             = "-1111";

    public static final String GW_CACHE_KEY                                 = "_gw_cache";
    public static final String SP_NAME                                      = "cai_common_kit_net_sp";
}
