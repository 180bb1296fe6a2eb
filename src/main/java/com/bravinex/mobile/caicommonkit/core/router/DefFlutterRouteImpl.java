/*
 * Turns a Uri whose path contains IFlutterRoute.FLUTTER_PATH into a FlutterRouteInfo. The result
 * holds the Uri, the path after that segment and a parameter map. Any other Uri, or an empty one,
 * yields null.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Deprecated
class DefFlutterRouteImpl implements IFlutterRoute {

    @Nullable
    @Override
    public FlutterRouteInfo parseRoute(@NonNull Uri uri, @NonNull Bundle saParams) {
        if (CaiEmptyUtils.isEmpty(uri) || CaiEmptyUtils.isEmpty(uri.getPath())) {
            return null;
        }
        String mobilePath = uri.getPath();
        int index = mobilePath.indexOf(FLUTTER_PATH);
        if (index == -1) {
            return null;
        }
        FlutterRouteInfo flutterRouteInfo = new FlutterRouteInfo();
        flutterRouteInfo.setUri(uri);
        Map<String, Object> params = new HashMap<>();
        flutterRouteInfo.setParam(params);
        try {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            for (String key : queryParameterNames) {
                params.put(key, uri.getQueryParameter(key));
            }
            // Bundle entries go in after the query parameters, so on a shared key the Bundle value
            // wins.
            Set<String> saKeys = saParams.keySet();
            for (String saKey : saKeys) {
                params.put(saKey, saParams.get(saKey));
            }
            // For "/mobile/flutter/home/detail" the segment starts at 1, so the route starts at 1
            // + 14 + 1 = 16 and is "home/detail". A path ending at "/mobile/flutter" throws here
            // and gets the empty route below.
            flutterRouteInfo.setFlutterRoute(mobilePath.substring(index + FLUTTER_PATH.length() + 1));
        } catch (Exception e) {
            CaiLog.error(e);
            flutterRouteInfo.setFlutterRoute("");
        }
        return flutterRouteInfo;
    }
}
