/*
 * Null-safe collection helpers: an emptiness check, a varargs-to-list copy and a multiset-style
 * subtraction, each returning new mutable lists.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class CaiCollectionUtils {

    private CaiCollectionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    @SafeVarargs
    public static <T> List<T> asList(@Nullable T... array) {
        // The result is a fresh ArrayList, so callers can add and remove freely, unlike the
        // fixed-size view from Arrays.asList.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    /**
     * a中去掉b中元素(每个b元素抵消一个a元素)后的列表
     */
    public static <T> Collection<T> subtract(@Nullable Collection<T> a, @Nullable Collection<T> b) {
        List<T> result = a == null ? new ArrayList<>() : new ArrayList<>(a);
        if (b != null) {
            for (T item : b) {
                // remove(Object) drops only the first equal element, so a=[x,x,y] minus b=[x]
                // gives [x,y]. Neither input is modified.
                result.remove(item);
            }
        }
        return result;
    }
}
