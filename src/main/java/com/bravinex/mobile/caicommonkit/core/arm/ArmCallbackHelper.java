/*
 * Provides discardCallback, a static hook that takes an OnActivityCallback and whose body does
 * nothing.
 */
package com.bravinex.mobile.caicommonkit.core.arm;

/**
 * 回调放弃帮助类
 */
public final class ArmCallbackHelper {

    public static void discardCallback(OnActivityCallback callback) {
    }
}
