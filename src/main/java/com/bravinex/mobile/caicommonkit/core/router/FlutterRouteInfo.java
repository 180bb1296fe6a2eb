/*
 * Mutable holder for one parsed Flutter route: the original Uri, the route text after the Flutter
 * path segment and the merged parameters. DefFlutterRouteImpl fills it and DegradeServiceImpl
 * reads it to call the FlutterRouteInterceptor.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Map;

@Deprecated
public class FlutterRouteInfo {
    private Uri uri;
    private String flutterRoute;
    private Map<String, Object> param;

    public FlutterRouteInfo() {
    }

    public String getFlutterRoute() {
        return flutterRoute;
    }

    public Map<String, Object> getParam() {
        return param;
    }

    public Uri getUri() {
        return uri;
    }

    public void setFlutterRoute(String flutterRoute) {
        this.flutterRoute = flutterRoute;
    }

    public void setParam(Map<String, Object> param) {
        this.param = param;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @NonNull
    @Override
    public String toString() {
        // The Uri field is printed under the label routeUri.
        return "FlutterRouteInfo{" +
                "routeUri=" + uri +
                ", flutterRoute='" + flutterRoute + '\'' +
                ", param=" + param +
                '}';
    }
}
