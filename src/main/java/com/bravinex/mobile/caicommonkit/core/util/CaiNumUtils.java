/*
 * Converts loosely typed values to int with a fallback, and prints decimal values without trailing
 * zeros, using BigDecimal for anything Integer.parseInt rejects.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * 数字转换工具
 */
public class CaiNumUtils {

    private CaiNumUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Number取其int值，字符串按十进制解析(可带小数部分)，其余或解析失败时返回defaultValue
     */
    public static int toIntOrDefault(@Nullable Object value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Number) {
            // intValue truncates and narrows: 3.9 gives 3, and a Long outside int range keeps only
            // its low 32 bits.
            return ((Number) value).intValue();
        }
        // Other objects are converted through toString, so a StringBuilder holding "42" gives 42.
        String str = value.toString().trim();
        if (str.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                // Handles forms that parseInt rejects: "12.7" gives 12 and "1e3" gives 1000. An
                // out-of-range "3000000000" keeps its low 32 bits and gives -1294967296.
                return new BigDecimal(str).intValue();
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int toInt(@Nullable Object value) {
        return toIntOrDefault(value, 0);
    }

    public static int toInt(@Nullable Object value, int defaultValue) {
        return toIntOrDefault(value, defaultValue);
    }

    public static int parseInt(@Nullable String value, int defaultValue) {
        return toIntOrDefault(value, defaultValue);
    }

    /**
     * 去掉小数末尾多余的0，如"10.50"得"10.5"、"10.00"得"10"；不是数字时原样返回
     */
    public static String formatDecimalUnpadded(@Nullable Object value) {
        if (value == null) {
            return "";
        }
        String str = value.toString().trim();
        try {
            // toPlainString avoids the exponent that stripTrailingZeros can produce, so "1000"
            // stays "1000" instead of "1E+3". Non-numeric input comes back trimmed: " abc " gives
            // "abc".
            BigDecimal decimal = new BigDecimal(str).stripTrailingZeros();
            return decimal.toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }
}
