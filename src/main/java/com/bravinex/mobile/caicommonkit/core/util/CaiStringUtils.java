/*
 * Static helpers for formatting strings and reading string resources through CaiApp, turning null
 * into an empty string. format, its resource-id overload and substituteParams all go through the
 * same guarded String.format call.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.util.Locale;

/**
 * 字符串工具
 */
public class CaiStringUtils {

    private CaiStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 格式化字符串；格式不合法时返回原格式串
     */
    public static String format(@Nullable String format, Object... args) {
        if (format == null) {
            return "";
        }
        // With no args the format string is returned as it is, so a literal "%" in it stays intact
        // instead of throwing.
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            // Uses the device locale, so 1.5 formatted with "%.1f" gives "1,5" in a German locale.
            return String.format(Locale.getDefault(), format, args);
        } catch (Exception e) {
            return format;
        }
    }

    public static String format(@StringRes int resId, Object... args) {
        return format(getString(resId), args);
    }

    public static String getString(@StringRes int resId) {
        return CaiApp.getInstance().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... args) {
        // Unlike format(int, ...), this goes through Context.getString, so a malformed format
        // throws instead of falling back.
        return CaiApp.getInstance().getString(resId, args);
    }

    public static String nullToEmpty(@Nullable String str) {
        return str == null ? "" : str;
    }

    public static String valueOf(@Nullable Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * 日志串：有参数时按%s格式化
     */
    public static String substituteParams(@Nullable String template, Object... args) {
        return format(template, args);
    }

    /**
     * 交给H5页面的消息文本，null时为空串
     */
    public static String h5(@Nullable String message) {
        return nullToEmpty(message);
    }

    /**
     * 由资源名得到解密密钥。本工程不带密钥推导，调用即失败，读取方走其失败分支。
     */
    public static String toKey(@Nullable String name) {
        throw new UnsupportedOperationException("no key for " + name);
    }
}
