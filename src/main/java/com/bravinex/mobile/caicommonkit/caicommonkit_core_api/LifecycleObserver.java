/*
 * Callbacks for observers added via LifecycleHelper: configuration and memory-trim changes,
 * activity creation, and foreground and background transitions.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * description: activity 生命周期的观察者
 */
public interface LifecycleObserver {

    void onConfigurationChanged(@NonNull Configuration newConfig);

    void onTrimMemory(int level);


    void onActivityCreated(@NonNull Activity activity);

    /**
     * 即将进入前台的通知
     * */
    void onForeground();

    void onBackground();


}
