// Stand-in for the Flutter embedding (io.flutter), not served: an engine is not rebuilt; a plain in-process stand-in whose method channels reach the registered handlers.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** The container Activity an ActivityAware plugin is attached to. */
public class ActivityPluginBinding {
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
