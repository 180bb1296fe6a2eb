/*
 * A process-wide singleton, created lazily with double-checked locking on a volatile field. It
 * keeps a strong list of live activities guarded by the instance lock, plus a weak reference to
 * the current activity.
 */
package com.bravinex.baselib.utils;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈：YCBaseApplication在创建时压入、销毁时移除，并记录当前(最近started的)Activity
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final List<Activity> activityStack = new ArrayList<>();
    /**
     * Weak so that an activity that was never cleared can still be garbage collected;
     * getCurrentActivity then returns null.
     */
    private WeakReference<Activity> currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈的副本，自底向上
     */
    public synchronized List<Activity> getActivityStack() {
        return new ArrayList<>(activityStack);
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * 结束栈中所有Activity
     */
    public void exitApp() {
        // This loop walks a copy, so finishing an activity does not change the list being
        // iterated. The stack is cleared afterwards under the lock, and the current activity is
        // reset.
        for (Activity activity : getActivityStack()) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        synchronized (this) {
            activityStack.clear();
        }
        setCurrentActivity(null);
    }
}
