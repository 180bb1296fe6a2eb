/*
 * Declares the singleton-scoped application injector, built from YCAppModule, with an injection
 * entry point for the Application and a getter for the ActivityManager.
 */
package com.bravinex.baselib.di;

import android.app.Application;

import com.bravinex.baselib.utils.ActivityManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @ Describe :所有的inject方法添加在这里
 */
@Singleton
@Component(modules = {YCAppModule.class})
public interface YCAppComponent {

    void inject(Application app);

    @Deprecated
    ActivityManager getActivityManager();

}
