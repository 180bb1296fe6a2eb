/*
 * Generic emptiness checks that dispatch on the runtime type of the argument; objects of other
 * types are never considered empty.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：null、空字符串、空数组、空集合与空Map都算空
 */
public class CaiEmptyUtils {

    private CaiEmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(@Nullable Object obj) {
        if (obj == null) {
            return true;
        }
        // A whitespace-only string such as " " has length 1 and therefore counts as not empty.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        // Array.getLength works for primitive arrays as well, so both new int[0] and new String[0]
        // count as empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(@Nullable Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Behaves like CaiCollectionUtils.isEmpty.
     */
    public static boolean isListEmpty(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
