/*
 * Resolves strings, colors and pixel sizes against the application instance from CaiApp, so
 * callers need no Context of their own. Every size conversion reads the display metrics of that
 * context's resources.
 */
package com.bravinex.baselib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 界面常用：全局Context、资源读取与尺寸换算
 */
public class UIUtils {

    private UIUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getContext() {
        return CaiApp.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    /**
     * 以字符串资源为格式串格式化
     */
    public static String formatString(@StringRes int resId, Object... formatArgs) {
        // The raw resource text is formatted with String.format in the default locale, not through
        // Resources as in getString with arguments.
        return String.format(getString(resId), formatArgs);
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 3dp is 8.25 and
        // becomes 8, and 5dp is 13.75 and becomes 14.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 像素值换算为sp字号
     */
    public static int toTextSize(int px) {
        // Reverses sp2px with the same rounding; for example 42px at a scaledDensity of 3 gives
        // 14.
        return (int) (px / getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
