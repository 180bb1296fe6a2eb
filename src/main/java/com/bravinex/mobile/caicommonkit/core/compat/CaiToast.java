/*
 * Shows toasts from any thread while keeping at most one on screen. Each show call is posted to
 * the main thread if needed, cancels the previous toast held in currentToast, then creates and
 * shows a new one with the application context. On Android 7.1 only, the static block finds
 * Toast's internal mTN and mHandler fields by reflection. Each new toast's handler is then wrapped
 * in HandlerProxy, so a BadTokenException thrown while handling its messages is swallowed instead
 * of crashing the app.
 */
package com.bravinex.mobile.caicommonkit.core.compat;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.lang.reflect.Field;

// Toast处理类
public class CaiToast {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Toast currentToast;
    private static Field toastTnField;
    private static Field toastHandlerField;

    static {
        // If the lookup fails the fields stay null; hookToastHandler then throws inside its try,
        // and the toast is shown without the proxy.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                toastTnField = Toast.class.getDeclaredField("mTN");
                toastTnField.setAccessible(true);
                toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
                toastHandlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private CaiToast() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Reads the field once, so a toast replaced at the same moment cannot become null between the
     * check and cancel.
     */
    public static void cancel() {
        Toast toast = currentToast;
        if (null != toast) {
            toast.cancel();
        }
    }

    private static void hookToastHandler(Toast toast) {
        // 仅在 Android 7.1 上通过反射替换 Toast 的 mHandler，拦截 BadTokenException
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            Object tn = toastTnField.get(toast);
            toastHandlerField.set(tn, new HandlerProxy((Handler) toastHandlerField.get(tn)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void postToast(CharSequence message, int duration) {
        // Looper.myLooper is null on threads without a looper, so those threads and any non-main
        // looper go through mainHandler.
        if (null == Looper.myLooper() || Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showToastNow(message, duration));
        } else {
            showToastNow(message, duration);
        }
    }

    /**
     * A missing resource does not throw; the toast shows the exception name and the id instead,
     * e.g. "Resources.NotFoundException 42".
     */
    public static void showLongResource(@StringRes int resId) {
        try {
            postToast(CaiApp.getInstance().getString(resId), Toast.LENGTH_LONG);
        } catch (Resources.NotFoundException e) {
            postToast("Resources.NotFoundException " + resId, Toast.LENGTH_LONG);
        }
    }

    /**
     * String.valueOf turns null into the text "null".
     */
    public static void showLongMessage(@Nullable Object msg) {
        postToast(String.valueOf(msg), Toast.LENGTH_LONG);
    }

    public static void showShortResource(@StringRes int resId) {
        try {
            postToast(CaiApp.getInstance().getString(resId), Toast.LENGTH_SHORT);
        } catch (Resources.NotFoundException e) {
            postToast("Resources.NotFoundException " + resId, Toast.LENGTH_SHORT);
        }
    }

    public static void showShortMessage(@Nullable Object msg) {
        postToast(String.valueOf(msg), Toast.LENGTH_SHORT);
    }

    /**
     * Reached only through postToast, so it always runs on the main thread.
     */
    private static void showToastNow(CharSequence message, int duration) {
        cancel();
        currentToast = Toast.makeText(CaiApp.getInstance(), message, duration);
        currentToast.setText(message);
        hookToastHandler(currentToast);
        currentToast.show();
    }

    /**
     * Toast Handler 代理，拦截可能产生的 BadTokenException
     */
    private static class HandlerProxy extends Handler {
        /**
         * The toast's original handler; each message is passed to its handleMessage, so the toast
         * behaves as before except for the caught exception.
         */
        private final Handler delegate;

        HandlerProxy(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                delegate.handleMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
