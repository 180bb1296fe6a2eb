/*
 * Deprecated router-level interceptor that BridgeComponentImpl.init installs on CaiRouterManger to
 * launch Flutter routes. It merges the url_param extras into params and builds a cached-engine
 * intent for CaiFlutterBoostActivity, using a transparent background and the URI path as the
 * Flutter url. It then starts that intent for result from the current FlutterBoost activity.
 */
package com.bravinex.mobile.flutter_container;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;

@Deprecated
class CaiFlutterRouteInterceptorImpl implements com.bravinex.mobile.caicommonkit.core.router.FlutterRouteInterceptor {

    final static String uniqueIdKey = "_flutterUniqueId";
    final static String requestCodeKey = "requestCode";
    @Override
    public void intercept(@NonNull Context context, @NonNull Uri uri, @NonNull String redirect, @NonNull Map<String, Object> params, @NonNull Bundle extras) {
        // Reads url_param as a HashMap, which is how the two classes here store it. When it is
        // absent, params is used as given.
        HashMap<String, Object> serializableMap = (HashMap<String, Object>) extras.get("url_param");
        if (serializableMap != null) {
            params.putAll(serializableMap);
        }
        Intent flutterIntent = new FlutterBoostActivity.CachedEngineIntentBuilder(CaiFlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .uniqueId(extras.getString(uniqueIdKey))
                .url(uri.getPath())
                .urlParams(params)
                .build(FlutterBoost.instance().currentActivity());
        // A missing requestCode falls back to 0, and startActivityForResult with 0 still expects a
        // result back.
        int requestCode = CaiNumUtils.toInt(params.get(requestCodeKey), 0);
        FlutterBoost.instance().currentActivity().startActivityForResult(flutterIntent, requestCode);
    }
}
