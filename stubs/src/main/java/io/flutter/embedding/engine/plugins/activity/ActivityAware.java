// Stand-in for the Flutter embedding (io.flutter), not served: an engine is not rebuilt; a plain in-process stand-in whose method channels reach the registered handlers.
package io.flutter.embedding.engine.plugins.activity;

/** A plugin told when a container Activity shows the engine's page and when it goes. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
