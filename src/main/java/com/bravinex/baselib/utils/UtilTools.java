/*
 * Stateless helpers for UI code: switching view visibility while ignoring null views, opening the
 * dialer, copying text to the clipboard, checking an 11-digit phone pattern, converting units to
 * pixels, and parsing integers with 0 as the fallback. Every conversion reads the display metrics
 * of the context it is given.
 */
package com.bravinex.baselib.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

import java.util.regex.Pattern;

/**
 * 常用小工具：View显隐、拨号、剪贴板、尺寸与数字换算
 */
public class UtilTools {

    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    private UtilTools() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setViewGone(@Nullable View view, boolean gone) {
        if (view != null) {
            // INVISIBLE is never used here; the view ends up either GONE or VISIBLE.
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    public static void setVisible(@Nullable View view, boolean visible) {
        setViewGone(view, !visible);
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(@Nullable Context context, @Nullable String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // ACTION_DIAL only fills the number into the dialer screen and places no call, and
        // Uri.fromParts encodes characters such as # in the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        CaiActivityUtils.startIntent(context, intent);
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /**
     * 中国大陆11位手机号
     */
    public static boolean isPhoneNumber(@Nullable String phone) {
        // The number must be exactly 11 digits starting with 1, with no spaces or country prefix:
        // 12345678901 matches, but a ten-digit number or one with a leading plus sign does not.
        return phone != null && PHONE_NUMBER.matcher(phone).matches();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (applyDimension(dp, context, TypedValue.COMPLEX_UNIT_DIP) + 0.5f);
    }

    /**
     * 按单位(TypedValue.COMPLEX_UNIT_*)换算为像素
     */
    public static float applyDimension(float value, Context context, int unit) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 十进制整数，空或不合法时为0
     */
    public static int parseInt(@Nullable String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Whitespace is trimmed first, so " 42 " gives 42, while "4.2" or a value outside int
            // range gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
