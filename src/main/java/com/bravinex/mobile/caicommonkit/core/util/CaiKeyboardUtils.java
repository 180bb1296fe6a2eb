/*
 * Shows and hides the soft keyboard through InputMethodManager, and uses reflection to clear the
 * manager's view references into an activity's window.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * 软键盘工具
 */
public class CaiKeyboardUtils {

    private CaiKeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(@Nullable View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            // Hiding is keyed on the view's window token, so the view must be attached to a window
            // for the request to reach the right window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view so that a window token is still available when no view
            // has focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void showSoftInput(@Nullable View view) {
        if (view == null) {
            return;
        }
        // requestFocus has no effect on a view that cannot take focus, so focusability is enabled
        // first and the input method then gets a focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 清掉InputMethodManager对已销毁Activity的View引用，避免泄漏
     */
    public static void fixSoftInputLeaks(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        // The application context is used so that the reflected fields are read on the same
        // InputMethodManager that other windows use.
        InputMethodManager imm = imm(activity.getApplicationContext());
        if (imm == null) {
            return;
        }
        String[] fields = {"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fields) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object obj = field.get(imm);
                // A reference is cleared only when its root view is this activity's root, so views
                // belonging to other windows keep their state. Fields that are missing or hold
                // non-View values are skipped.
                if (obj instanceof View && ((View) obj).getRootView() == activity.getWindow().getDecorView().getRootView()) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // the field differs between system versions
            }
        }
    }
}
