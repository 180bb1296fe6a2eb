/*
 * Reports Glide image-load statistics as analytics events. The singleton registers itself as
 * GlideCacheMonitor's auto-upload listener when it is created, so nothing is reported until
 * getInstance has been called. shouldUpload is true for request counts that are multiples of 100.
 * upload sends hit-rate figures, and at multiples of 200 it also queues a disk cache size report
 * on a background pool.
 */
package com.bravinex.cyhshop;

import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.asm.GlideCacheMonitor;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLogManager implements GlideCacheMonitor.IAutoUpload {


    private static final String TAG = "ImageLogManager";

    private static volatile ImageLogManager instance;
    /**
     * A cached thread pool, so the directory size walk never blocks the thread that called upload.
     */
    private final ExecutorService executor;

    private ImageLogManager() {
        executor = Executors.newCachedThreadPool();
        // Registered in the private constructor, which the double-checked singleton runs only
        // once.
        GlideCacheMonitor.getInstance().setAutoUploadListener(this);
    }


    /**
     * 计算 Glide 磁盘缓存大小
     *
     * @return MB
     */
    private String getDiskCacheSize() {
        // image_manager_disk_cache is Glide's default internal disk cache directory name.
        File diskCacheFile = new File(CaiApp.getInstance().getCacheDir(), "image_manager_disk_cache");
        long totalSize = CaiFileUtils.getFileSize(diskCacheFile);
        // For example, 3670016 bytes give 3.5, which rounds half-up at scale 2 to 3.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(totalSize / 1024.0 / 1024.0);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();

    }



    private Map<String, Object> buildCacheSizeInfo() {
        Map<String, Object> info = new HashMap<>();
        // 磁盘缓存(MB)
        info.put("glideFileSizeMb", getDiskCacheSize() + "mb");
        return info;
    }

    public static ImageLogManager getInstance() {
        if (instance == null) {
            synchronized (ImageLogManager.class) {
                if (instance == null) {
                    instance = new ImageLogManager();
                }
            }
        }
        return instance;
    }


    private Map<String, Object> buildHitRateInfo(int requestCount, int hitMemoryCount, int hitDiskCount) {
        Map<String, Object> info = new HashMap<>();
        info.put("requestSize", String.valueOf(requestCount));
        info.put("hitMemoryCount", String.valueOf(hitMemoryCount));
        // Percentages use double division rounded half-up to two places; for example, 200 requests
        // with 50 memory hits give 25.00%.
        info.put("hitMemoryPercent", BigDecimal.valueOf(hitMemoryCount * 100.0 / requestCount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        info.put("hitDiskCount", String.valueOf(hitDiskCount));
        info.put("hitDiskPercent", BigDecimal.valueOf(hitDiskCount * 100.0 / requestCount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        // The combined rate adds both hit counts; with 50 memory and 30 disk hits out of 200 it is
        // 40.00%.
        info.put("hitCachePercent", BigDecimal.valueOf((hitDiskCount + hitMemoryCount) * 100.0 / requestCount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%");
        return info;
    }

    //=============接口实现=============
    @Override
    public void upload(int requestCount, int hitMemoryCount, int hitDiskCount) {

        Map<String, Object> hitRateInfo = buildHitRateInfo(requestCount, hitMemoryCount, hitDiskCount);
        ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.imageRequestInfoEvent, hitRateInfo);
        // Fires at request counts such as 200 and 400, but not at 100 or 300.
        if (requestCount % 200 == 0) {
            reportCacheSize();
        }
    }

    @Override
    public boolean shouldUpload(int requestCount, int hitMemoryCount, int hitDiskCount) {
        // Counts such as 100, 200 and 300 qualify; counts such as 150 do not.
        return requestCount % 100 == 0;
    }
    //=============接口实现=============

    public void reportCacheSize() {
        // The size walk and event report run on the pool, so callers return at once.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> cacheSizeInfo = buildCacheSizeInfo();
                ChsLogClickUtil.reportEventLevelFourWithParams(EventIdConstant.imageDiskInfoEvent, cacheSizeInfo);
            }
        });
    }

}
