/*
 * Holds the WeChat app id as a public static String.
 */
package com.bravinex.cyhshop.wxapi;

public class WxConfig {
    public static String appId = "YOUR_WECHAT_APP_ID";
}
