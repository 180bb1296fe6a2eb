/*
 * Wraps a CaiNetCallback so that both outcomes reach it on the main thread. Each method posts a
 * Runnable to one shared main-looper Handler and returns at once, and when the wrapped callback is
 * null the posted task does nothing.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;

class MainCallbackWrap<T> implements CaiNetCallback<T> {
    /**
     * A single Handler bound to the main looper, shared by every wrapper.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CaiNetCallback<T> callback;

    MainCallbackWrap(CaiNetCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull final CaiException exception) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onFailure(exception);
            }
        });
    }

    @Override
    public void onSuccess(@NonNull final T value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(value);
            }
        });
    }
}
