/*
 * Static fallback bodies for the two IGlideCacheKey methods, returning the key or map untouched,
 * like GlideCacheKey with no provider set.
 */
package com.bravinex.mobile.caicommonkit.core.asm;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * IGlideCacheKey 方法的默认实现，原样返回入参
 */
public final class GlideCacheKeyDefaults {

    @NonNull
    public static Map transformParams(GlideCacheKey.IGlideCacheKey provider, String key, Map params) {
        return params;
    }

    @NonNull
    public static String transformKey(GlideCacheKey.IGlideCacheKey provider, String key) {
        return key;
    }
}
