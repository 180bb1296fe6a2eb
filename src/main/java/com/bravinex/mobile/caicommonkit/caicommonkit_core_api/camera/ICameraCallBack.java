/*
 * Reports a capture result, either the processed file or an error type and message, each tagged
 * with the caller's request code.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.camera;

import androidx.annotation.NonNull;

import java.io.File;

public interface ICameraCallBack {

    void onFileReady(int requestCode, @NonNull File processedFile);
    void onError(int requestCode, int errorType, @NonNull String message);
}
