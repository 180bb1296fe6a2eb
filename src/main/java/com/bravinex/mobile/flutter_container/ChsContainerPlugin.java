/*
 * Flutter plugin that owns the API and event MethodChannels and the static registries the rest of
 * the package shares. onAttachedToEngine creates both channels and attaches the two listener
 * singletons, which look up apiHandlers and eventListeners for calls coming from Flutter. In the
 * other direction, callApi invokes Flutter and unpacks the code/data/msg reply map into
 * FlutterApiCallback, and sendEvent posts events without waiting for a reply. The channels must be
 * attached before native-to-Flutter calls can succeed.
 */
package com.bravinex.mobile.flutter_container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterApiCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterEventListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flutter 容器插件, 管理 Api 与 Event 两个 MethodChannel
 */
public class ChsContainerPlugin implements FlutterPlugin, ActivityAware {

    public final static String LOG_TAG = "ChsContainerPlugin";

    public final static String API_CHANNEL_NAME = "com.bravinex.mobile.flutter_container.api";

    public final static String EVENT_CHANNEL_NAME = "com.bravinex.mobile.flutter_container.event";

    /**
     * Static and overwritten by each onAttachedToEngine, so with several engines the last one
     * attached receives callApi and sendEvent.
     */
    static MethodChannel apiChannel;

    static MethodChannel eventChannel;

    /**
     * Holds one handler per API name, read by ApiMethodChannelListener.
     */
    final static Map<String, NativeApiHandler> apiHandlers = new HashMap<>(8);

    /**
     * Holds a listener list per event name, created on first add and kept in the map even after it
     * becomes empty.
     */
    final static Map<String, List<FlutterEventListener>> eventListeners = new HashMap<>();

    static void callApi(@NonNull String apiName, @Nullable Map<String, Object> params, @Nullable FlutterApiCallback callback) {
        // Before onAttachedToEngine has created the channel, callers get failureCode at once with a
        // null message.
        if (null == apiChannel) {
            if (null != callback) {
                callback.onError(apiName, BridgeConstants.failureCode, null);
            }
            return;
        }
        apiChannel.invokeMethod(apiName, params, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object reply) {
                if (null == callback) {
                    return;
                }
                // The code is compared as a string: a reply code of 0 becomes "0" and counts as
                // success, while a missing code becomes "" and goes to onError with code "".
                String code = extractString(reply, BridgeConstants.codeKey);
                // A missing or non-map data value becomes an empty map, so onSuccess never
                // receives null data.
                Map<String, Object> data = extractMap(reply, BridgeConstants.dataKey);
                if (BridgeConstants.successCode.equals(code)) {
                    callback.onSuccess(apiName, data);
                } else {
                    callback.onError(apiName, code, extractString(reply, BridgeConstants.messageKey));
                }
            }

            @Override
            public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                if (null != callback) {
                    // The Flutter-side error code is dropped; the callback always gets failureCode
                    // along with Flutter's message.
                    callback.onError(apiName, BridgeConstants.failureCode, errorMessage);
                }
            }

            @Override
            public void notImplemented() {
                if (null != callback) {
                    callback.onError(apiName, BridgeConstants.failureCode, null);
                }
            }
        });
    }

    /**
     * Returns the Map stored under key in reply, or a new empty HashMap when reply is not a Map or
     * the value is missing or not a Map.
     */
    private static Map<String, Object> extractMap(Object reply, String key) {
        Map<String, Object> data;
        if (reply instanceof Map) {
            Object value = ((Map<?, ?>) reply).get(key);
            data = value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
        } else {
            data = new HashMap<>();
        }
        return data;
    }

    /**
     * Returns the value's toString, or "" when reply is not a Map or the key is missing or null.
     */
    private static String extractString(Object reply, String key) {
        String text;
        if (reply instanceof Map) {
            Object value = ((Map<?, ?>) reply).get(key);
            text = value != null ? value.toString() : "";
        } else {
            text = "";
        }
        return text;
    }

    static void addEventListener(@NonNull String eventName, @NonNull FlutterEventListener eventListener) {
        List<FlutterEventListener> listeners = eventListeners.get(eventName);
        if (null == listeners) {
            listeners = new ArrayList<>();
            eventListeners.put(eventName, listeners);
        }
        listeners.add(eventListener);
    }

    static void registerApiHandler(@NonNull String apiName, @NonNull NativeApiHandler apiHandler) {
        apiHandlers.put(apiName, apiHandler);
    }

    static void sendEvent(@NonNull String eventName, @Nullable Map<String, Object> params) {
        if (null == eventChannel) {
            CaiLog.error(LOG_TAG, eventName, BridgeConstants.failureCode, params);
            return;
        }
        // No Result is passed, so neither a reply nor an error from Flutter is observed here.
        eventChannel.invokeMethod(eventName, params);
    }

    static void removeEventListener(@NonNull String eventName, @NonNull FlutterEventListener eventListener) {
        List<FlutterEventListener> listeners = eventListeners.get(eventName);
        if (null == listeners) {
            return;
        }
        // Removes the first equal occurrence only; the list stays in the map even when it becomes
        // empty.
        listeners.remove(eventListener);
    }


    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // Both channels use the same binary messenger and are told apart only by their channel
        // names.
        apiChannel = new MethodChannel(binding.getBinaryMessenger(), API_CHANNEL_NAME);
        apiChannel.setMethodCallHandler(ApiMethodChannelListener.getInstance());
        eventChannel = new MethodChannel(binding.getBinaryMessenger(), EVENT_CHANNEL_NAME);
        eventChannel.setMethodCallHandler(EventMethodChannelListener.getInstance());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // onDetachedFromEngine only clears the handlers and leaves both channel fields set.
        if (null != apiChannel) {
            apiChannel.setMethodCallHandler(null);
        }
        if (null != eventChannel) {
            eventChannel.setMethodCallHandler(null);
        }
    }

    /**
     * None of the activity lifecycle callbacks do any work.
     */
    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

    }
}
