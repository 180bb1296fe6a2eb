/*
 * Receives a named event with an optional parameter map. It is registered per event name through
 * IBridgeComponent.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Flutter 事件监听接口
 */
public interface FlutterEventListener {
    void onEvent(@NonNull String eventName, @Nullable Map<String, Object> params);
}
