package com.bravinex.mobile.caibusinesskit.api;

/**
 * 描述：业务层组件定义
 */
public final class CaiBusinessComponent {
    //#################### 业务组件定义区域，以：下划线+组件名称方式定义 ###################
    //组件名命名规范：_+模块名
    //登录组件
    public final static String LOGIN_COMPONENT = "_Login";
    //配置管理
    public static final String CONFIG_COMPONENT = "_Config";
    //插件组件
    public final static String PLUGIN_COMPONENT = "_Plugin";

    //push组件
    public static final String PUSH_COMPONENT = "_PushComponent";
}
