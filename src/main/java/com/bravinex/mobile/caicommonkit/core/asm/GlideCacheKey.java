/*
 * Process-wide hook for rewriting image cache keys and their request parameters. Callers pass each
 * key or parameter map through the singleton, which hands it to the installed IGlideCacheKey, or
 * returns it unchanged when none is set. The provider can be swapped at any time with
 * setKeyProvider.
 */
package com.bravinex.mobile.caicommonkit.core.asm;

import androidx.annotation.NonNull;

import java.util.Map;

public class GlideCacheKey {
    private static volatile GlideCacheKey instance;

    private GlideCacheKey() {
    }

    /**
     * Double-checked locking; the volatile field makes other threads see a fully constructed
     * instance.
     */
    public static GlideCacheKey getInstance() {
        if (instance == null) {
            synchronized (GlideCacheKey.class) {
                if (instance == null) {
                    instance = new GlideCacheKey();
                }
            }
        }
        return instance;
    }

    private IGlideCacheKey keyProvider;

    public String processKey(String key) {
        // Reads the field once so the null check and the call use the same provider even if
        // setKeyProvider runs at the same time.
        IGlideCacheKey keyProvider = this.keyProvider;
        return keyProvider != null ? keyProvider.transformKey(key) : key;
    }

    public Map<String, String> processParams(String key, Map<String, String> params) {
        IGlideCacheKey keyProvider = this.keyProvider;
        if (keyProvider != null) {
            return keyProvider.transformParams(key, params);
        }
        return params;
    }

    public void setKeyProvider(IGlideCacheKey keyProvider) {
        this.keyProvider = keyProvider;
    }

    public interface IGlideCacheKey {
        @NonNull String transformKey(String key);

        @NonNull Map<String, String> transformParams(String key, Map<String, String> params);
    }
}
