/*
 * Application subclass that builds the app component in onCreate, keeps a static reference to
 * itself and tracks activities through lifecycle callbacks. Created activities are pushed onto
 * ActivityManager, and a started activity becomes the current one. A destroyed activity is
 * removed, and the current slot is cleared if that activity was current.
 */
package com.bravinex.baselib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.baselib.di.DaggerYCAppComponent;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.YCAppModule;
import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.mobile.caicommonkit.core.CaiApp;

public class YCBaseApplication extends CaiApp {

    /**
     * Assigned in onCreate, so getInstance2 returns null before the application is created.
     */
    private static YCBaseApplication instance2;

    public static synchronized YCBaseApplication getInstance2() {
        return instance2;
    }

    public static YCFragmentLifecycleObserver fragmentLifecycleObserver;

    public YCAppComponent getAppComponent() {
        return appComponent;
    }

    private YCAppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance2 = this;
        // The component is built with YCAppModule and then used at once to inject this
        // application's own fields.
        appComponent = DaggerYCAppComponent.builder().appModule(new YCAppModule()).build();//添加注入
        appComponent.inject(this);
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity,
                                          @Nullable Bundle savedInstanceState) {
                ActivityManager.getInstance().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The current activity follows onStart, so it changes as soon as another activity
                // becomes visible, not on resume.
                ActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
                // The comparison is by reference, so destroying a background activity leaves the
                // current one untouched.
                if (activity == ActivityManager.getInstance().getCurrentActivity()) {
                    ActivityManager.getInstance().setCurrentActivity(null);
                }
            }
        });
    }
}
