/*
 * Reply channel given to a NativeApiHandler. The handler answers with a result, an error, or
 * not-implemented.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Flutter 调用 Android 的回调接口
 */
public interface FlutterBridgeContext {
    void success(@Nullable Object result);

    void notImplemented();

    void error(@NonNull String errorCode, @Nullable String message);
}
