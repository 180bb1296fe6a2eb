/*
 * Reads and writes Intent extras by type: puts pick the typed putExtra overload from the value's
 * runtime class, and gets check the stored value against a requested class.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Intent extra读写
 */
public class CaiIntentUtils {

    private CaiIntentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 取extra；没有该键或类型不符时返回defaultValue
     */
    @SuppressWarnings("unchecked")
    public static <T> T getExtra(@Nullable Intent intent, @NonNull String key, @NonNull Class<T> clazz, T defaultValue) {
        if (intent == null) {
            return defaultValue;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(key)) {
            return defaultValue;
        }
        Object value = extras.get(key);
        if (value == null) {
            return defaultValue;
        }
        // box is needed because primitive class objects never match:
        // int.class.isInstance(Integer.valueOf(1)) is false, while Integer.class matches. No
        // conversion is done, so a stored Long requested as int.class yields defaultValue.
        Class<?> boxed = box(clazz);
        return boxed.isInstance(value) ? (T) value : defaultValue;
    }

    /**
     * 按值的类型放入extra；其余类型以toString放入
     */
    public static void putExtra(@NonNull Intent intent, @NonNull String key, @Nullable Object value) {
        if (value == null) {
            // The cast picks the String overload so that the key is still recorded with a null
            // value.
            intent.putExtra(key, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            // Unboxing selects the primitive overload, so the extra is stored as an int and can be
            // read back with getIntExtra.
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Bundle) {
            // Bundle has to be tested before Parcelable because Bundle implements Parcelable.
            // Short, Byte and arrays reach the Serializable branch.
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, value.toString());
        }
    }

    private static Class<?> box(Class<?> clazz) {
        // Reference types come back unchanged. void.class is primitive but unlisted, so it falls
        // through to the last return unchanged.
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        if (clazz == int.class) return Integer.class;
        if (clazz == long.class) return Long.class;
        if (clazz == boolean.class) return Boolean.class;
        if (clazz == double.class) return Double.class;
        if (clazz == float.class) return Float.class;
        if (clazz == short.class) return Short.class;
        if (clazz == byte.class) return Byte.class;
        if (clazz == char.class) return Character.class;
        return clazz;
    }
}
