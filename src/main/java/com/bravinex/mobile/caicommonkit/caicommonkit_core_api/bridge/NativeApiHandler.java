/*
 * Handles one Flutter-to-Android method call. It reads the non-null params and replies through the
 * given FlutterBridgeContext.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Flutter 调用 Android 的方法处理器接口
 */
public interface NativeApiHandler {
    void handle(@NonNull String method, @NonNull Map<String, Object> params,
                @NonNull FlutterBridgeContext context);
}
