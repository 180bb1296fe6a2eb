/*
 * Wraps SharedPreferences files, keeping one wrapper per file name that is created on first
 * request and then reused. The typed getters and setters map straight onto the preferences. put,
 * putAll and putAllCommit send every value through putValue, which picks the editor method by the
 * value's runtime type. putObject and getObject store objects as fastjson JSON strings. Writes use
 * apply, which writes to disk in the background, except the *Commit variants, which write before
 * returning.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences工具，按文件名缓存实例
 */
public class CaiSPUtil {

    private static final String DEFAULT_NAME = "cai_common_kit_sp";
    /**
     * Keyed by file name. Every access synchronizes on the map itself, because a HashMap cannot be
     * shared across threads without a lock.
     */
    private static final Map<String, CaiSPUtil> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private CaiSPUtil(String name) {
        sp = CaiApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static CaiSPUtil getDefault() {
        return getInstance(DEFAULT_NAME);
    }

    public static CaiSPUtil getInstance(@Nullable String name) {
        // A null, empty or whitespace-only name falls back to the default file, so getInstance("
        // ") and getDefault() return the same wrapper. A non-blank name is used untrimmed, so "a"
        // and " a" name different files.
        String key = (name == null || name.trim().isEmpty()) ? DEFAULT_NAME : name;
        synchronized (INSTANCES) {
            CaiSPUtil instance = INSTANCES.get(key);
            if (instance == null) {
                instance = new CaiSPUtil(key);
                INSTANCES.put(key, instance);
            }
            return instance;
        }
    }

    public void putString(@NonNull String key, @Nullable String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(@NonNull String key, @Nullable String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(@NonNull String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(@NonNull String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putBooleanCommit(@NonNull String key, boolean value) {
        // commit blocks until the value is written and returns whether it succeeded; that result
        // is dropped here.
        sp.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 按值的类型存入；null删除该键
     */
    public void put(@NonNull String key, @Nullable Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value becomes a remove inside the same edit.
        putValue(editor, key, value);
        editor.apply();
    }

    public void putAll(@Nullable Map<String, ?> values) {
        if (values == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // All entries go into one editor, so they are written together by a single apply. A null
        // value removes its key.
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            putValue(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public void putAllCommit(@Nullable Map<String, ?> values) {
        if (values == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            putValue(editor, entry.getKey(), entry.getValue());
        }
        // Same as putAll, but the batch is written before this method returns.
        editor.commit();
    }

    /**
     * 对象以JSON串存入；null删除该键
     */
    public void putObject(@NonNull String key, @Nullable Object value) {
        if (value == null) {
            remove(key);
        } else {
            // Stored as a plain string, so getString on the same key returns the JSON text.
            putString(key, JSON.toJSONString(value));
        }
    }

    @Nullable
    public <T> T getObject(@NonNull String key, @NonNull Class<T> clazz) {
        String json = sp.getString(key, null);
        // A missing key and an empty string both give null. So does JSON that fastjson cannot map
        // to clazz, which the catch below handles.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(@NonNull String key) {
        sp.edit().remove(key).apply();
    }

    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
    }
}
