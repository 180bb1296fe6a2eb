/*
 * Keeps one private preferences file, opened through the application instance, behind a singleton
 * that is created on first use. Writes go through apply, so memory is updated at once while the
 * disk write happens in the background and never reports failure.
 */
package com.bravinex.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 应用级SharedPreferences读写
 */
public class SharedPreferencesHelper {

    private static final String NAME = "yc_shared_preferences";
    private static volatile SharedPreferencesHelper instance;

    private final SharedPreferences sp;

    private SharedPreferencesHelper() {
        sp = CaiApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile field means only one instance is built, even when
     * several threads make the first call at once.
     */
    public static SharedPreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    instance = new SharedPreferencesHelper();
                }
            }
        }
        return instance;
    }

    /**
     * SharedPreferences treats a null value here the same as removing the key.
     */
    public void putString(String key, @Nullable String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有时为空串
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
