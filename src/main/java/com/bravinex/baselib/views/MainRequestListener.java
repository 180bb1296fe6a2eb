/*
 * A Glide request listener that hands each successful load to a subclass on the main thread. It
 * calls the subclass directly when already on the main thread and otherwise posts through one
 * shared main-looper Handler. Failures are not forwarded, and both callbacks return false so Glide
 * still delivers the result to its target.
 */
package com.bravinex.baselib.views;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide监听：加载成功时在主线程回调onResourceReadyOnMain；不拦截Glide对target的处理
 */
public abstract class MainRequestListener<T> implements RequestListener<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onResourceReadyOnMain(resource, model, target, dataSource, isFirstResource);
        } else {
            // When posted, the callback runs after this method has returned, so it can come after
            // Glide has already set the resource on the target.
            MAIN.post(() -> onResourceReadyOnMain(resource, model, target, dataSource, isFirstResource));
        }
        return false;
    }

    protected abstract void onResourceReadyOnMain(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource);
}
