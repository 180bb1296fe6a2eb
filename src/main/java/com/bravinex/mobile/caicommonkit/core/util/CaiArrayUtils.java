package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数组工具
 */
public class CaiArrayUtils {

    private CaiArrayUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 末尾追加一个元素，返回新数组
     */
    public static int[] add(@Nullable int[] array, int element) {
        int len = array == null ? 0 : array.length;
        int[] result = array == null ? new int[1] : Arrays.copyOf(array, len + 1);
        result[len] = element;
        return result;
    }

    /**
     * 二维数组末尾追加一行，返回新数组
     */
    public static int[][] addRow(@Nullable int[][] array, int[] row) {
        int len = array == null ? 0 : array.length;
        int[][] result = array == null ? new int[1][] : Arrays.copyOf(array, len + 1);
        result[len] = row;
        return result;
    }

    public static boolean contains(@Nullable int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean contains(@Nullable T[] array, @Nullable T value) {
        if (array == null) {
            return false;
        }
        for (T item : array) {
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static String join(@Nullable Object[] array, String separator) {
        if (array == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(array[i]);
        }
        return sb.toString();
    }

    @SafeVarargs
    public static <T> List<T> asList(@Nullable T... array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
