/*
 * Reports every activity to Umeng MobclickAgent page and session statistics through one
 * ActivityLifecycleCallbacks registered on the Application. Each resume opens a page and a
 * session, and each pause closes them, under the name from CaiPageConstants or, failing that, the
 * class name. Activities already resumed before init are not reported until their next resume.
 * Repeated init calls do nothing.
 */
package com.bravinex.mobile.caicommonkit.log.asm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计：注册Activity生命周期回调，resume/pause时上报会话与页面进出(页面名取CaiPageConstants，没有时用类名)
 */
public class CaiAnalyzeUtils {

    /**
     * Read and set only inside the synchronized init, so two racing calls cannot register the
     * callbacks twice.
     */
    private static boolean initialized;

    private CaiAnalyzeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static synchronized void init(@NonNull Application app) {
        if (initialized) {
            return;
        }
        initialized = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Pairs with onPageEnd in onActivityPaused. Both use pageName, so the start and
                // end of a page carry the same name.
                MobclickAgent.onPageStart(pageName(activity));
                MobclickAgent.onResume(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                MobclickAgent.onPageEnd(pageName(activity));
                MobclickAgent.onPause(activity);
            }

            // The remaining lifecycle events are not reported.
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private static String pageName(Activity activity) {
        String className = activity.getClass().getName();
        String pageName = CaiPageConstants.getPageName(className);
        // Unmapped activities are reported under their fully qualified class name, package
        // included.
        return pageName == null ? className : pageName;
    }
}
