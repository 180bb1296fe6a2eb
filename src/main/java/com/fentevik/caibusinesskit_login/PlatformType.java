package com.fentevik.caibusinesskit_login;

/**
 * 第三方登录平台类型
 */
public enum PlatformType {
    /**
     * 微信
     */
    WEIXIN,
    /**
     * 钉钉
     */
    DINGDING;
}
