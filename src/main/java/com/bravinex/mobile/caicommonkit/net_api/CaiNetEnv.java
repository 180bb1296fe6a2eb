/*
 * Deployment environments, each with a type label and a base host. Local, Daily and Pre share one
 * host; only Prod differs.
 */
package com.bravinex.mobile.caicommonkit.net_api;

public enum CaiNetEnv {
    Local("dev", "https://daily-api.example"),
    Daily("daily", "https://daily-api.example"),
    Pre("prepub", "https://daily-api.example"),
    Prod("prod", "https://prod-api.example");

    CaiNetEnv(String type, String host) {
        this.type = type;
        this.host = host;
    }

    public String type;
    public String host;


}
