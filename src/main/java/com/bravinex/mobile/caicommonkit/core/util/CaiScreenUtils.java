/*
 * Reads the screen size from the application's display metrics and rewrites a Resources object's
 * metrics so that pt units scale to the screen width.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 屏幕尺寸与宽度适配
 */
public class CaiScreenUtils {

    private CaiScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getScreenWidth() {
        return CaiApp.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return CaiApp.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 宽度适配：令设计稿宽designWidth个pt铺满屏宽(1pt = 屏宽 / designWidth 像素)
     */
    @NonNull
    public static Resources adaptWidth(@NonNull Resources resources, int designWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        // One pt is 1/72 inch, so an xdpi of widthPixels*72/designWidth makes 1 pt equal
        // widthPixels/designWidth pixels. For example, a 1080 px width with designWidth 360 gives
        // xdpi 216, so 1 pt = 3 px. designWidth must be positive. The metrics object is changed in
        // place.
        dm.xdpi = (dm.widthPixels * 72f) / designWidth;
        return resources;
    }
}
