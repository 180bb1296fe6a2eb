/*
 * Both methods have empty bodies, so dispatching through them never reaches the observer.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import android.content.res.Configuration;

/**
 * description: LifecycleObserver 回调的默认空实现
 */
public final class LifecycleDispatcher {

    public static void dispatchConfigurationChanged(LifecycleObserver observer, Configuration config) {
    }

    public static void dispatchTrimMemory(LifecycleObserver observer, int level) {
    }

}
