/*
 * Process-wide tracker of activities, registered as the Application's lifecycle callback. Created
 * activities are pushed to the head of a list and removed when destroyed. Started and stopped
 * callbacks keep a running count whose moves between 0 and 1 decide foreground and background.
 * Those moves, and any creation into an empty list, are reported to a single
 * OnActivityStateListener. Callers can read the current activity or a fallback context, and can
 * finish activities all at once or by predicate.
 */
package com.bravinex.mobile.caicommonkit.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.util.CaiKeyboardUtils;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 用于保存所有Activity的管理类
 */
public class CaiStackManager implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    private static volatile CaiStackManager instance = null;
    private final LinkedList<Activity> activityStack = new LinkedList<>();
    private OnActivityStateListener listener;
    private Activity currentActivity;
    private int startedCount;
    private boolean isFirstStart = true; //第一次启动
    private boolean isForeground = false;

    private CaiStackManager() {

    }

    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to threads
     * that skip the lock.
     */
    public static CaiStackManager getInstance() {
        if (instance == null) {
            synchronized (CaiStackManager.class) {
                if (instance == null) {
                    instance = new CaiStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭所有的activity
     */
    public void finishAll() {
        for (Activity act : activityStack) {
            act.finish();
        }
        activityStack.clear();
    }

    /**
     * 关闭不符合判断的activity
     * @param predicate 判断接口
     */
    public void finishUnmatched(@NonNull Closure<Activity> predicate) {
        // Removing through the iterator keeps the loop valid while the list shrinks. The later
        // onActivityDestroyed call then finds nothing left to remove.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity act = iterator.next();
            if (!predicate.test(act)) {
                act.finish();
                iterator.remove();
            }
        }
    }

    /**
     * 关闭符合判断的activity
     * @param predicate 判断接口
     */
    public void finishMatched(@NonNull Closure<Activity> predicate) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity act = iterator.next();
            if (predicate.test(act)) {
                act.finish();
                iterator.remove();
            }
        }
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity;
    }


    @Nullable
    public Context getContext() {
        // Falls back to the Application when no started activity is held.
        ContextWrapper current = currentActivity;
        return current == null ? CaiApp.getInstance() : current;
    }

    void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    public boolean isForeground() {
        return isForeground;
    }

    void setListener(OnActivityStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // This fires whenever the list is empty, so it fires again if every activity was destroyed
        // and a new one is created.
        if (activityStack.isEmpty() && listener != null) {
            listener.onFirstActivityCreated(activity);
        }
        activityStack.addFirst(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        isForeground = true;
        // Only the step from 0 to 1 counts, and the very first start of the process is swallowed,
        // so onForeground means a return from the background. For example, A starts (0 to 1, first
        // start, silent), A stops (1 to 0, background), then A starts again (0 to 1, foreground).
        if (startedCount == 0 && listener != null) {
            if (isFirstStart) {
                isFirstStart = false;
            } else {
                listener.onForeground();
            }
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // Switching between two activities does not reach 0, because the new activity starts
        // before the old one stops.
        if (startedCount == 0 && listener != null) {
            listener.onBackground();
            isForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clearing the current reference stops a destroyed activity from being handed out by
        // getCurrentActivity or getContext.
        activityStack.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
        CaiKeyboardUtils.fixSoftInputLeaks(activity);
    }


    public interface OnActivityStateListener {
        void onFirstActivityCreated(@NonNull Activity activity);

        void onForeground();

        void onBackground();
    }

    public interface Closure<E> {
        boolean test(E activity);
    }

}
