/*
 * Receives the outcome of a plugin request: a CaiPluginBean on success or a CaiException on
 * failure.
 */
package com.bravinex.mobile.caibusinesskit.api.plugin;

import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * 获取插件回调
 */
public interface IGetPluginCallback {
    void onSuccess(CaiPluginBean pluginBean);

    void onFailure(CaiException e);
}
