/*
 * Gets the current process name from CaiAppUtils and tells whether this is the app's main process.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 进程工具
 */
public class CaiProcessUtils {

    private CaiProcessUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getCurrentProcessName() {
        return CaiAppUtils.getProcessName();
    }

    /**
     * 进程名与包名相同即主进程
     */
    public static boolean isMainProcess() {
        // A secondary process named like "package:remote" does not match, and a null process name
        // makes equals return false.
        return CaiApp.getInstance().getPackageName().equals(getCurrentProcessName());
    }
}
