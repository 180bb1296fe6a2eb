/*
 * Static lookups in the application's own resources and assets, all reached through the CaiApp
 * singleton. The private constructor throws, so the class is only used through its static methods.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.io.IOException;

/**
 * 资源工具
 */
public class CaiResourceUtils {

    private CaiResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 按名字取本应用的id资源，没有时为0
     */
    public static int getViewId(String name) {
        // The id is found by name at run time, so a renamed or removed id gives 0 here instead of
        // failing the build.
        return CaiApp.getInstance().getResources().getIdentifier(name, "id", CaiApp.getInstance().getPackageName());
    }

    /**
     * 读assets中的文本文件(UTF-8)，读不到时为null
     */
    @Nullable
    public static String readAsset(String assetName) {
        try {
            // A missing asset makes open throw IOException, which the catch below turns into null.
            return CaiIOUtils.readStreamString(CaiApp.getInstance().getAssets().open(assetName));
        } catch (IOException e) {
            return null;
        }
    }
}
