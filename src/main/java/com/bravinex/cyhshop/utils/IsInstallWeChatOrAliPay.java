/*
 * Checks for the WeChat and Alipay packages by asking the package manager for each one's info. A
 * lookup that throws NameNotFoundException counts as not installed.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the WeChat or Alipay app is on the device.
 */
public final class IsInstallWeChatOrAliPay {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private IsInstallWeChatOrAliPay() {
    }

    /**
     * True when WeChat or Alipay is installed.
     */
    public static boolean isInstalled(Context context) {
        // WeChat is checked first, and Alipay is looked up only when WeChat is absent.
        return isPackageInstalled(context, WECHAT_PACKAGE) || isAliPayInstalled(context);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isPackageInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * Flags 0 asks for basic package info only; the call serves just to see whether the lookup
     * throws.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
