/*
 * Callbacks for one download, annotated to run on the main thread. Progress reports a 0 to 100
 * value along with the bytes done, the total and the speed. Completion gives the saved file and
 * the duration.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.IntRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.io.File;

public interface ICaiNetDownloadListener {
    @MainThread
    void onProgress(@NonNull String downloadUrl,
                    @IntRange(from = 0, to = 100) int progress,
                    long downloadedBytes,
                    long totalBytes,
                    long speed);

    @MainThread
    void onComplete(@NonNull String downloadUrl,
                    long totalBytes,
                    @NonNull File savedFile,
                    long duration);

    /**
     * Unlike the other two callbacks, this exception parameter has no nullness annotation.
     */
    @MainThread
    void onFailure(CaiException e);
}
