/*
 * Callback contract for network image loads: 0 to 100 progress with byte counts, then success or
 * failure for the same url.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import androidx.annotation.IntRange;

/**
 * 说明：网络图片加载进度回调，均在主线程回调
 */
public interface IProgressListener {
    void onProgress(String url, @IntRange(from = 0, to = 100) int progress, long currentLength, long totalLength);

    void onSuccess(String url);

    void onFailed(String url, Exception exception);
}
