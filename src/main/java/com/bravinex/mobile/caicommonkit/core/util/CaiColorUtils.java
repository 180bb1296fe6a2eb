/*
 * Resolves color resources against the application context and parses color strings, with one
 * variant that falls back to a default instead of throwing.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 颜色工具
 */
public class CaiColorUtils {

    private CaiColorUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        // Uses the application context, so no activity theme takes part in resolving the color.
        return ContextCompat.getColor(CaiApp.getInstance(), colorRes);
    }

    /**
     * 解析"#RRGGBB"/"#AARRGGBB"等颜色串，格式不合法时抛出IllegalArgumentException
     */
    @ColorInt
    public static int parseColor(String colorString) {
        return Color.parseColor(colorString);
    }

    @ColorInt
    public static int parseColorOrDefault(@Nullable String colorString, @ColorInt int defaultColor) {
        // Null, empty or blank input skips parsing. Surrounding spaces are trimmed before parsing,
        // so " #FF0000 " is accepted, while a malformed string such as "#F00" yields defaultColor.
        if (colorString == null || colorString.trim().isEmpty()) {
            return defaultColor;
        }
        try {
            return Color.parseColor(colorString.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
