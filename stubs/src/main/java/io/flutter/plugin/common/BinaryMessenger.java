// Stand-in for the Flutter embedding (io.flutter), not served: an engine is not rebuilt; a plain in-process stand-in whose method channels reach the registered handlers.
package io.flutter.plugin.common;

/** Carries channel calls between the native side and the Dart side (here, calls are handed over as they are). */
public interface BinaryMessenger {
    /** Native side: handles the calls the Dart side makes on channel (null removes). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native side: calls the Dart side on channel; reply gets its answer. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
