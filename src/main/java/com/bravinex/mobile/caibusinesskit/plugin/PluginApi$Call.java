/*
 * Posts one request for the plugin-list API through the component registered as "_NetComponent",
 * on the OkHttp engine with the app source and retries enabled. params becomes the request body.
 * The data is parsed as CaiPluginBean and delivered to callback once the enqueued call completes.
 */
package com.bravinex.mobile.caibusinesskit.plugin;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.Map;

/**
 * Sends the PluginApi names at version 1.0.
 */
public class PluginApi$Call {

    public static void fetchPlugins(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<CaiPluginBean>> callback) {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setBodyParams(params);
        // The empty anonymous TypeFactory subclass records its type argument in its class
        // signature. That is how the response type is carried at runtime.
        netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                "com.bravinex.app.mobileserver.plugin.list", "1.0").buildWithFactory(new TypeFactory<CaiPluginBean>() {
        })).enqueue(callback);
    }
}
