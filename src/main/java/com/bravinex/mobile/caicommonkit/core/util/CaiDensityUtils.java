/*
 * Converts between dp, sp, screen pixels and design-mockup pixels using the system display
 * metrics, rounding the int results half up.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;

/**
 * 尺寸换算：dp、sp、设计稿px与屏幕px
 */
public class CaiDensityUtils {

    private CaiDensityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static DisplayMetrics metrics() {
        // Resources.getSystem() gives the whole-screen system metrics, not ones adjusted by an
        // app's own resource configuration.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before truncation rounds positive values: at density 2.75, 10dp gives 27.5 +
        // 0.5 = 28. A negative result truncates toward zero.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    public static int px2dp(float pxValue) {
        return (int) (pxValue / metrics().density + 0.5f);
    }

    public static int dpToPx(int dpValue) {
        return dp2px(dpValue);
    }

    public static float dpToPx(float dpValue) {
        // This float overload returns the unrounded product, unlike the int overloads.
        return dpValue * metrics().density;
    }

    public static int toPx(int dpValue) {
        return dp2px(dpValue);
    }

    /**
     * 设计稿上的px换算为屏幕px：按屏宽与设计稿宽(CaiGlobalConfig.DESIGN_WIDTH)之比缩放
     */
    public static int designPxToPx(float designPx) {
        int designWidth = CaiGlobalConfig.DESIGN_WIDTH;
        if (designWidth <= 0) {
            return (int) designPx;
        }
        DisplayMetrics dm = metrics();
        // Taking the shorter side keeps the scale the same in portrait and landscape. With a
        // design width of 750 and a 1080-pixel short side, 100 design px gives (int)(144 + 0.5) =
        // 144.
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        return (int) (designPx * screenWidth / designWidth + 0.5f);
    }
}
