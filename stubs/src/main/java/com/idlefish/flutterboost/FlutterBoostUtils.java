// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: a plain stand-in over the Flutter engine stand-in, opening container Activities for real.
package com.idlefish.flutterboost;

import java.util.UUID;

public final class FlutterBoostUtils {
    private FlutterBoostUtils() {
    }

    /** A new page id: a random UUID followed by the page name. */
    public static String createUniqueId(String pageName) {
        return UUID.randomUUID().toString() + "_" + pageName;
    }
}
