// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: a plain stand-in over the Flutter engine stand-in, opening container Activities for real.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

/** One navigation: page name (route), its arguments, the page's unique id, and a request code (0 = no result). */
public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;
    private final int requestCode;

    private FlutterBoostRouteOptions(Builder builder) {
        this.pageName = builder.pageName;
        this.arguments = builder.arguments;
        this.uniqueId = builder.uniqueId;
        this.requestCode = builder.requestCode;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public String uniqueId() {
        return uniqueId;
    }

    public int requestCode() {
        return requestCode;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments = new HashMap<>();
        private String uniqueId;
        private int requestCode;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments != null ? arguments : new HashMap<>();
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
