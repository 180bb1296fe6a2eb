/*
 * Batches several image URLs so Glide fetches them together and one Listener hears how the batch
 * ends. load() queues a Processor per URL in a concurrent map, and start() stores the listener and
 * starts a Glide request into each Processor. Each success fires that URL's Callback and removes
 * its Processor, and the emptied map triggers onAllCompleted. The first failure releases
 * everything and calls onFinished, and ON_DESTROY of the optional LifecycleOwner cancels the batch
 * and calls onCancel. Each of these ends by clearing the listener, which stops further terminal
 * callbacks until the next start.
 */
package com.bravinex.cyhshop.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravinex.cyhshop.YCAppContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>
 * 将多次 load() 组合成一次 start() 的操作, 每张图片加载成功后回调 Callback.onLoaded()</p>
 * <p> 全部图片加载成功, 调用 onAllCompleted()</p>
 * 任何一个图片加载失败, 停止其它图片加载, 调用 onFinished()
 */
@SuppressWarnings("unused")
public class GlideAllLoader implements LifecycleObserver {
    /**
     * No LifecycleOwner is registered, so onCancel never runs by itself. The batch ends only
     * through its success or failure callbacks, or a cancelAll call from this package.
     */
    public static GlideAllLoader createDetached() {
        return createWithOwner(null);
    }

    public static GlideAllLoader createWithOwner(@Nullable LifecycleOwner owner) {
        return new GlideAllLoader(owner);
    }
    private Listener listener;
    private GlideAllLoader(@Nullable LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Keyed by URL, so loading the same URL twice keeps a single request with the later Callback.
     * The map becoming empty is what signals onAllCompleted.
     */
    private ConcurrentHashMap<String, Processor> processors = new ConcurrentHashMap<>();

    /**
     * 任一图片加载失败时, 释放所有未完成的加载并回调 Listener.onFinished()
     */
    private void onAnyLoadFailed() {
        cancelAll();
        if (listener != null) {
            listener.onFinished();
        }
        listener = null;
    }

    /**
     * Example: with three URLs queued, the first two successes only shrink the map, and the third
     * empties it and fires onAllCompleted.
     */
    private void removeProcessor(String url) {
        Processor processor = processors.remove(url);
        if (processor != null) {
            processor.release();
        }
        if (processors.isEmpty() && listener != null) {
            listener.onAllCompleted();
            listener = null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    void cancelAll() {
        for (Processor processor : processors.values()) {
            processor.release();
        }
        processors.clear();
    }

    /**
     * 自动向 Activity 的生命周期注册自身, 在 onDestroy 之后, cancel 所有未加载完成的图片
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onCancel() {
        if (listener == null) return;
        cancelAll();
        listener.onCancel();
        listener = null;
    }

    @SuppressWarnings("UnusedReturnValue")
    public GlideAllLoader load(@NonNull String resURL, @Nullable Callback callback) {
        processors.put(resURL, new Processor(this, resURL, callback));
        return this;
    }

    /**
     * An empty batch reports onFinished at once without keeping the listener. Requests use the
     * application context, so Glide does not tie them to an Activity, and only the optional
     * LifecycleOwner cancels them.
     */
    public void start(@NonNull Listener listener) {
        if (processors.isEmpty()) {
          listener.onFinished();
            return;
        }
        this.listener = listener;
        for (Map.Entry<String, Processor> entry : processors.entrySet()) {
            Glide
                    .with(YCAppContext.getInstance())
                    .load(entry.getKey())
                    .into(entry.getValue());
        }
    }

    static class Processor extends CustomTarget<Drawable> {
        GlideAllLoader loader;
        final String url;
        Callback callback;

        Processor(GlideAllLoader loader, String url, Callback callback) {
            this.loader = loader;
            this.url = url;
            this.callback = callback;
        }

        void release() {
            this.loader = null;
            this.callback = null;
        }

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
            // 已被释放的请求仍可能回调
            if (loader == null) {
                return;
            }
            if (loader.listener != null && callback != null) {
                callback.onLoaded(drawable);
            }
            loader.removeProcessor(url);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (loader == null) {
                return;
            }
            loader.onAnyLoadFailed();
        }
    }

    public interface Callback {
        void onLoaded(@NonNull Drawable source);
    }

    public interface Listener {
        /**
         * 有图片加载失败, 或没有需要加载的图片
         */
        void onFinished();

        /**
         * 图片加载过程被取消(生命周期结束), 不保证结果被回调
         */
        void onCancel();

        void onAllCompleted();
    }
}
