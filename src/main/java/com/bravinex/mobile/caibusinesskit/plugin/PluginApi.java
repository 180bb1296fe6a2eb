package com.bravinex.mobile.caibusinesskit.plugin;

import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

/**
 * Plugin gateway API. The value string must match the API name sent by PluginApi$Call, which
 * requests version 1.0.
 */
@CaiNetApi
interface PluginApi {
    //拉取插件
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.plugin.list", paramType = CaiNetApiMethod.ParamType.Map)
    CaiPluginBean fetchPlugins();
}
