// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.util;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Providers by interface name, and safe reads of call parameters. */
public final class H5Utils {
    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<>();

    private H5Utils() {
    }

    public static void setProvider(String name, Object provider) {
        if (provider == null) {
            PROVIDERS.remove(name);
        } else {
            PROVIDERS.put(name, provider);
        }
    }

    public static Object getProvider(String name) {
        return PROVIDERS.get(name);
    }

    /** The value under key as text, "" when absent or when param is null. */
    public static String getString(JSONObject param, String key) {
        if (param == null || param.get(key) == null) {
            return "";
        }
        return param.getString(key);
    }
}
