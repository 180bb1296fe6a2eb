/*
 * Runs code on the main thread through a single Handler bound to the main Looper, created when the
 * class loads. runOnUiThread runs the code inline when already on the main thread, while post and
 * the delayed methods always queue it.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * 主线程调度工具
 */
public class CaiThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private CaiThreadUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isMainThread() {
        // Compares Looper identity. A thread with no Looper gets null here and so counts as not
        // main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 在主线程上直接运行，否则投递到主线程
     */
    public static void runOnUiThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            // Runs synchronously, so the caller sees its effects on return. From other threads the
            // runnable is only queued.
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(@NonNull Runnable runnable, long delayMillis) {
        // Always queued, even when called on the main thread.
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void post(@NonNull Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
