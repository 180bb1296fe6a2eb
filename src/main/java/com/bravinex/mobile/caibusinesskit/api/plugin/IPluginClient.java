package com.bravinex.mobile.caibusinesskit.api.plugin;

/**
 * 描述:插件
 */
public interface IPluginClient {
    //启动插件
    void start();

    //停止插件
    void stop();

    //释放插件
    void release();
}
