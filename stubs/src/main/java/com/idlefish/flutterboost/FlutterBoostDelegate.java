// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: a plain stand-in over the Flutter engine stand-in, opening container Activities for real.
package com.idlefish.flutterboost;

/** The app's navigation: opens a native page, or a Flutter page in a container Activity. */
public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
