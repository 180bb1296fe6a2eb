/*
 * Receives events sent from Flutter on the event channel and delivers each one to every listener
 * registered under the method name in ChsContainerPlugin.eventListeners. When no list exists for
 * the name, Flutter gets notImplemented. When a list exists, even an empty one, Flutter always
 * gets success(null) after the listeners have run. A listener that throws is logged with
 * printStackTrace, and the remaining listeners are still called.
 */
package com.bravinex.mobile.flutter_container;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterEventListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接收从 Flutter 调用过来的 Event
 */
class EventMethodChannelListener implements MethodChannel.MethodCallHandler {

    private volatile static EventMethodChannelListener instance;

    private EventMethodChannelListener () {

    }

    /**
     * Lazily creates the single shared instance; the volatile field makes the double-checked
     * creation publish a fully built object.
     */
    static EventMethodChannelListener getInstance () {
        if (null == instance) {
            synchronized (EventMethodChannelListener.class) {
                if (null == instance) {
                    instance = new EventMethodChannelListener();
                }
            }
        }
        return instance;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        final String eventName = call.method;
        List<FlutterEventListener> eventListeners = ChsContainerPlugin.eventListeners.get(eventName);
        if (null == eventListeners) {
            result.notImplemented();
            return;
        }
        Object data = call.arguments;
        Map<String, Object> paramsMap = new HashMap<>();
        if (data instanceof Map) {
            // Map arguments are handed over as a read-only view, so listeners cannot change what
            // the other listeners see; arguments that are not a Map become an empty HashMap.
            paramsMap = Collections.unmodifiableMap((Map<String, Object>) data);
        }
        // This iterates a snapshot of the list, so a listener may register or unregister for the
        // same event inside onEvent.
        for (FlutterEventListener eventListener : new ArrayList<>(eventListeners)) {
            // Null entries in the listener list are skipped.
            if (null == eventListener) {
                continue;
            }
            try {
                eventListener.onEvent(eventName, paramsMap);
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
        result.success(null);
    }
}
