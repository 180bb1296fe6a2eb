package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The Flutter module's plugin list (the Flutter tool writes this class from the plugins the Dart
 * code depends on): the engine calls registerWith once it is made.
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.bravinex.mobile.flutter_container.ChsContainerPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin chs_container_plugin", e);
        }
    }
}
