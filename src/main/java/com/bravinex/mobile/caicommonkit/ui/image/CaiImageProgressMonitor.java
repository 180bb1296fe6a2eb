/*
 * Routes image-load progress and outcome to listeners registered per URL. Listeners live in a
 * process-wide singleton as weak references, in lists keyed by URL string. Each package-private
 * notify method looks up the list for its URL and posts a loop to the main thread that calls every
 * listener still alive. As a Glide RequestListener, it turns failure and resource-ready callbacks
 * for String models into notifyFailed and notifySuccess, while notifyProgress is left to other
 * code in the package.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 说明：网络图片加载进度监听
 */
public class CaiImageProgressMonitor<T> implements RequestListener<T> {
    /**
     * Raw-typed and volatile, so the double-checked locking in getInstance publishes one fully
     * built object that is shared by every type argument.
     */
    private static volatile CaiImageProgressMonitor instance = null;
    private final Handler mainHandler;
    /**
     * Weak references let a listener be garbage-collected without being removed here. Collected
     * entries are skipped when notifying and pruned by removeListener.
     */
    private final Map<String, List<WeakReference<IProgressListener>>> listeners;

    private CaiImageProgressMonitor() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listeners = new ConcurrentHashMap<>();
    }

    public static <T> CaiImageProgressMonitor<T> getInstance() {
        if (instance == null) {
            synchronized (CaiImageProgressMonitor.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new CaiImageProgressMonitor<>();
                }
            }
        }
        return instance;
    }

    public void addListener(String url, IProgressListener progressListener) {
        List<WeakReference<IProgressListener>> progressListeners = listeners.get(url);
        if (progressListeners == null) {
            progressListeners = new ArrayList<>();
            listeners.put(url, progressListeners);
        }
        // Several listeners can share a URL. The same listener added twice is stored twice and is
        // therefore called twice.
        progressListeners.add(new WeakReference<>(progressListener));
    }

    public void removeListeners(String url) {
        listeners.remove(url);
    }

    public void removeListener(String url, IProgressListener progressListener) {
        List<WeakReference<IProgressListener>> progressListeners = listeners.get(url);
        if (CaiEmptyUtils.isEmpty(progressListeners)) {
            return;
        }
        Iterator<WeakReference<IProgressListener>> iterator = progressListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<IProgressListener> reference = iterator.next();
            // Besides the matching listener, this also drops null entries and entries whose
            // referent has been collected.
            if (reference == null || reference.get() == null || reference.get() == progressListener) {
                iterator.remove();
            }
        }
    }

    /**
     * 请求失败的回调处理
     */
    void notifyFailed(String url, Exception exception) {
        List<WeakReference<IProgressListener>> progressListeners = listeners.get(url);
        if (CaiEmptyUtils.isEmpty(progressListeners)) {
            return;
        }
        // Posting moves the callbacks onto the main thread, so listeners may touch views whatever
        // thread called this method.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (WeakReference<IProgressListener> progressListener : progressListeners) {
                    if (progressListener == null || progressListener.get() == null) {
                        continue;
                    }
                    progressListener.get().onFailed(url, exception);
                }
            }
        });
    }

    /**
     * 加载进度的回调处理
     */
    void notifyProgress(String url, @IntRange(from = 0, to = 100) int progress, long currentLength, long totalLength) {
        // Progress is a percentage from 0 to 100, sent alongside the raw byte counts. When no
        // listener is registered for the URL, nothing is posted.
        List<WeakReference<IProgressListener>> progressListeners = listeners.get(url);
        if (CaiEmptyUtils.isEmpty(progressListeners)) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (WeakReference<IProgressListener> progressListener : progressListeners) {
                    if (progressListener == null || progressListener.get() == null) {
                        continue;
                    }
                    progressListener.get().onProgress(url, progress, currentLength, totalLength);
                }
            }
        });
    }

    void notifySuccess(String url) {
        List<WeakReference<IProgressListener>> progressListeners = listeners.get(url);
        if (CaiEmptyUtils.isEmpty(progressListeners)) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (WeakReference<IProgressListener> progressListener : progressListeners) {
                    if (progressListener == null || progressListener.get() == null) {
                        continue;
                    }
                    progressListener.get().onSuccess(url);
                }
            }
        });
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Only String models can match the URL keys, so loads of other model types are ignored
        // here.
        if (!(model instanceof String)) {
            return false;
        }
        String url = model.toString();
        notifyFailed(url, e);
        // Returning false leaves Glide to handle the failure as usual, for example by showing the
        // error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                   boolean isFirstResource) {
        if (!(model instanceof String)) {
            return false;
        }
        String url = model.toString();
        notifySuccess(url);
        // Returning false lets Glide still deliver the resource to the target; this listener only
        // observes.
        return false;
    }
}
