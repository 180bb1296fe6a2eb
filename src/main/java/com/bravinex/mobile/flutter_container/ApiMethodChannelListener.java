/*
 * Dispatches each method call that arrives on the Flutter API channel to the NativeApiHandler
 * registered under the call's method name in ChsContainerPlugin.apiHandlers, and answers
 * notImplemented when no handler is registered for that name. The channel Result is wrapped in a
 * BridgeContextImpl, so the handler replies through the code/data map envelope. One lazily created
 * instance is shared by the plugin.
 */
package com.bravinex.mobile.flutter_container;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * 接收从 Flutter 调用过来的 Api
 */
class ApiMethodChannelListener implements MethodChannel.MethodCallHandler {

    private volatile static ApiMethodChannelListener instance;

    private ApiMethodChannelListener () {
    }

    static ApiMethodChannelListener getInstance () {
        if (null == instance) {
            synchronized (ApiMethodChannelListener.class) {
                if (null == instance) {
                    instance = new ApiMethodChannelListener();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        final String apiName = call.method;
        NativeApiHandler apiHandler = ChsContainerPlugin.apiHandlers.get(apiName);
        if (null == apiHandler) {
            result.notImplemented();
            return;
        }
        Object data = call.arguments;
        // Arguments that are not a Map, including null, become an empty HashMap, so a handler
        // never receives null params.
        Map<String, Object> paramsMap = data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
        BridgeContextImpl bridgeContext = new BridgeContextImpl(result);
        apiHandler.handle(apiName, paramsMap, bridgeContext);
    }
}
