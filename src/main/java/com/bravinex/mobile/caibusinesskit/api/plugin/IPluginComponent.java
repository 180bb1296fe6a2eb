/*
 * Declares, as a component, the registration, unregistration, loading and stopping of
 * IPluginClient instances.
 */
package com.bravinex.mobile.caibusinesskit.api.plugin;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

/**
 * 描述：插件组件
 */
public interface IPluginComponent extends IComponent {
    /**
     * 注册插件
     *
     * @param client
     */

    void registerPlugin(IPluginClient client);

    //注销插件
    void unregisterPlugin(IPluginClient client);

    /**
     * Returns a client directly and also takes a callback that receives the plugin bean or an
     * error.
     */
    IPluginClient loadPlugin(String id, long syncTime, IGetPluginCallback callback);

    void stopPlugin(IPluginClient client);


}
