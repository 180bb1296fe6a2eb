/*
 * Builds an ACTION_DIAL intent carrying the phone number and hands it to
 * CaiActivityUtils.startIntent for launching.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * 电话工具
 */
public class CaiPhoneUtils {

    private CaiPhoneUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 打开拨号界面并填入号码(不直接呼出)
     */
    public static void dial(@Nullable Context context, @Nullable String phoneNumber) {
        // Uri.fromParts encodes the number, so characters such as '#' stay part of it. A null
        // number opens the dialer empty.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber == null ? "" : phoneNumber, null));
        CaiActivityUtils.startIntent(context, intent);
    }
}
