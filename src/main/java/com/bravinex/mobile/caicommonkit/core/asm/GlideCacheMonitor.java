/*
 * Counts image cache lookups in three atomic counters and, after each recorded event, lets an
 * optional IAutoUpload listener decide from the current totals whether to upload them. recordHit
 * and recordMiss add to the total as well as to their own counter, while recordRequest adds only
 * to the total, so requests can exceed hits plus misses. Nothing here resets the counters.
 * getDiskCachePath returns CaiFileUtils.getDirSize for the image_manager_disk_cache directory
 * under the app cache dir.
 */
package com.bravinex.mobile.caicommonkit.core.asm;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class GlideCacheMonitor {
    private static final String LOG_TAG = "GlideCacheMonitor";
    private static volatile GlideCacheMonitor instance;

    private final AtomicInteger accessCount = new AtomicInteger(0);
    private final AtomicInteger cacheHitCount = new AtomicInteger(0);
    private final AtomicInteger cacheMissCount = new AtomicInteger(0);

    private IAutoUpload listener;

    private GlideCacheMonitor() {
    }

    public static GlideCacheMonitor getInstance() {
        if (null == instance) {
            synchronized (GlideCacheMonitor.class) {
                if (null == instance) {
                    instance = new GlideCacheMonitor();
                }
            }
        }
        return instance;
    }

    private void reportIfDue() {
        // The listener is read once into a local so the null check and both calls use the same
        // listener. Each counter is read separately, so under concurrent recording the values
        // given to shouldUpload and to upload may differ by a few events.
        IAutoUpload listener = this.listener;
        if (listener != null && listener.shouldUpload(accessCount.get(), cacheHitCount.get(), cacheMissCount.get())) {
            listener.upload(accessCount.get(), cacheHitCount.get(), cacheMissCount.get());
        }
    }

    /**
     * Record a cache miss.
     */
    public void recordMiss() {
        accessCount.incrementAndGet();
        cacheMissCount.incrementAndGet();
        reportIfDue();
    }

    public void recordHit() {
        accessCount.incrementAndGet();
        cacheHitCount.incrementAndGet();
        reportIfDue();
    }

    public void recordRequest() {
        accessCount.incrementAndGet();
        reportIfDue();
    }

    /**
     * Set a listener to monitor cache statistics.
     *
     * @param listener A listener to set.
     */
    public void setAutoUploadListener(IAutoUpload listener) {
        this.listener = listener;
    }

    public static String getDiskCachePath() {
        return CaiFileUtils.getDirSize(new File(CaiApp.getInstance().getCacheDir(), "image_manager_disk_cache"));
    }

    public interface IAutoUpload {
        void upload(int requests, int hits, int misses);

        boolean shouldUpload(int requests, int hits, int misses);
    }
}
