/*
 * Joins a map's entries into one "key=value" string with a caller-supplied separator.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Map工具
 */
public class CaiMapUtils {

    private CaiMapUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 拼成"k1=v1{separator}k2=v2"，null值为空串
     */
    public static String join(@Nullable Map<String, ?> map, String separator) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            // The separator goes only between entries, so {a=1, b=null} with "&" gives "a=1&b=".
            // The order follows the map's iteration order, and a null key prints as "null".
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }
}
