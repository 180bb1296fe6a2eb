/*
 * Stand-in for the native runtime library (runtimelib, a licence-check .so that can't be had).
 * It keeps the licence check in force: the app's signature is always reported as not genuine, so
 * MainActivity and SimpleActivity exit; no key is made. request() computes the request signature
 * from its inputs: HMAC-SHA256 keyed with the last argument (the cipher, sid or timestamp the
 * caller passes), or SHA-256 when that is empty, over the canonical text
 * "path\nk1=v1&k2=v2...(keys sorted)\nrnd\ndata", as lower-case hex.
 * Kept beside the app sources (not in stubs/) because it implements the app's INComponent.
 */
package com.bravinex.mobile.runtimelib;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.INComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@CaiComponent
public class NImpl implements INComponent {

    private volatile boolean logEnabled;

    @Override
    public void init(Application app, @NonNull LifecycleHelper lifecycleHelper) {
    }

    @Override
    public String name() {
        return CaiComponent.N_COMPONENT;
    }

    /**
     * Signs a request. url is the signed path, params the signed headers, hosts the random id,
     * from the request data and cache the signing secret (may be empty).
     */
    @Override
    public String request(Context context, String url, HashMap<String, String> params, String hosts, String from, String cache) {
        StringBuilder text = new StringBuilder(nullToEmpty(url)).append('\n');
        if (params != null) {
            boolean first = true;
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (!first) {
                    text.append('&');
                }
                first = false;
                text.append(entry.getKey()).append('=').append(nullToEmpty(entry.getValue()));
            }
        }
        text.append('\n').append(nullToEmpty(hosts)).append('\n').append(nullToEmpty(from));
        byte[] input = text.toString().getBytes(StandardCharsets.UTF_8);
        try {
            byte[] sign;
            if (cache == null || cache.isEmpty()) {
                sign = MessageDigest.getInstance("SHA-256").digest(input);
            } else {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(cache.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                sign = mac.doFinal(input);
            }
            StringBuilder hex = new StringBuilder(sign.length * 2);
            for (byte b : sign) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("request signing unavailable", e);
        }
    }

    /**
     * The app's signature check. Without the native library nothing can vouch for the signature,
     * so it is never genuine.
     */
    @Override
    public boolean isNetworkAvailable(Context context) {
        if (logEnabled) {
            android.util.Log.w("NImpl", "signature check: not genuine (native runtime library absent)");
        }
        return false;
    }

    @Nullable
    @Override
    public Object readCache(Context context, String key) {
        return null;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    @Nullable
    @Override
    public String getSessionId(Context context) {
        return null;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
