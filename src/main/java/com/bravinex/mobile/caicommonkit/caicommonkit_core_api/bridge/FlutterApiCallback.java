/*
 * Outcome of a call into Flutter. On success it carries the method and an optional result map. On
 * error it carries an optional code and message.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 调用 Flutter 方法的回调
 */
public interface FlutterApiCallback {
    void onSuccess(@NonNull String method, @Nullable Map<String, Object> result);
    void onError(@NonNull String method, @Nullable String errorCode, @Nullable String errorMessage);
}
