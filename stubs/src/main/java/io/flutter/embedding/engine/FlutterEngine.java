// Stand-in for the Flutter embedding (io.flutter), not served: an engine is not rebuilt; a plain in-process stand-in whose method channels reach the registered handlers.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/**
 * A Flutter engine without Dart: its messenger and plugins. Like the real engine it registers the app's
 * plugins through io.flutter.plugins.GeneratedPluginRegistrant.registerWith(engine) when that class exists.
 */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.plugins = new PluginRegistry(this);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // The app registers no plugins.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("registering the app's Flutter plugins failed", e);
        }
    }

    public Context getContext() {
        return context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }
}
