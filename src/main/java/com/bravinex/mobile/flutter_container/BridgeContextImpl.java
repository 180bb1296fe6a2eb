/*
 * Turns each outcome of a native API handler into a map reply on the Flutter MethodChannel.Result
 * it wraps. Every path calls Result.success, including error, so Flutter always receives a map and
 * must read the code key to tell success from failure.
 */
package com.bravinex.mobile.flutter_container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Api调用结果上下文
 */
class BridgeContextImpl implements FlutterBridgeContext {

    MethodChannel.Result result;

    BridgeContextImpl ( MethodChannel.Result result ) {
        this.result = result;
    }

    @Override
    public void success(@Nullable Object result) {
        Map<String, Object> data = new HashMap<>();
        data.put(BridgeConstants.codeKey, BridgeConstants.successCode);
        data.put(BridgeConstants.dataKey, result);
        this.result.success(data);
    }

    @Override
    public void notImplemented() {
        Map<String, Object> data = new HashMap<>();
        data.put(BridgeConstants.codeKey, BridgeConstants.successCode);
        // notImplemented replies with successCode and no data key, so Flutter sees it as a success
        // with empty data.
        result.success(data);
    }

    @Override
    public void error(@NonNull String code, @Nullable String msg) {
        Map<String, Object> data = new HashMap<>();
        data.put(BridgeConstants.codeKey, code);
        // The caller's code is passed through unchanged, and no data key is sent.
        data.put(BridgeConstants.messageKey, msg);
        this.result.success(data);
    }
}
