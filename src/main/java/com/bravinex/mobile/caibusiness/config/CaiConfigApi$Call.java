/*
 * Sends the four config requests (timestamp, keys, public keys, module keys) asynchronously
 * through the network component registered as "_NetComponent". Each method builds a CaiRequest
 * with the OkHttp engine, app source and retries enabled. It targets the v2 business base URL with
 * an API name and version 1.0, then enqueues the request so the result reaches the given callback.
 * A TypeFactory subclass carries the generic response type, so the reply can be parsed into
 * TimeTampResp or a List of ConfigResp. The API names match those declared on CaiConfigApi.
 */
package com.bravinex.mobile.caibusiness.config;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusiness.config.resp.ConfigResp;
import com.bravinex.mobile.caibusiness.config.resp.TimeTampResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;

public class CaiConfigApi$Call {

    /**
     * No body is set; the reply is a timestamp wrapped in CaiRespV2.BizData.
     */
    public static void requestTimestamp(@Nullable CaiNetCallback<CaiRespV2.BizData<TimeTampResp>> callback) {
        // The component is looked up by name on every call, so it must be registered before any
        // request is made.
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // The empty anonymous TypeFactory subclass keeps the generic type argument available at
        // runtime for parsing the reply.
        netComponent.sendRequest(builder.withV2Full(
                "_default_okhttp_baseurl_v2_biz",
                "com.bravinex.app.mobileserver.config.timestamp", "1.0")
                .buildWithFactory(new TypeFactory<TimeTampResp>() {
                })).enqueue(callback);
    }

    public static void requestKeys(@Nullable String param, @Nullable CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>> callback) {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // The String param goes to setApiName rather than setBody, unlike the two methods below.
        builder.setApiName(param);
        netComponent.sendRequest(builder.withV2Full(
                "_default_okhttp_baseurl_v2_biz",
                "com.bravinex.app.mobileserver.config.key", "1.0")
                .buildWithFactory(new TypeFactory<List<ConfigResp>>() {
                })).enqueue(callback);
    }

    public static void requestPubKeys(@Nullable Object param, @Nullable CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>> callback) {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // The param object becomes the request body.
        builder.setBody(param);
        netComponent.sendRequest(builder.withV2Full(
                "_default_okhttp_baseurl_v2_biz",
                "com.bravinex.app.mobileserver.config.pubkey", "1.0")
                .buildWithFactory(new TypeFactory<List<ConfigResp>>() {
                })).enqueue(callback);
    }

    public static void requestModuleKeys(@Nullable Object param, @Nullable CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>> callback) {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // Same as requestPubKeys except for the module.key API name.
        builder.setBody(param);
        netComponent.sendRequest(builder.withV2Full(
                "_default_okhttp_baseurl_v2_biz",
                "com.bravinex.app.mobileserver.config.module.key", "1.0")
                .buildWithFactory(new TypeFactory<List<ConfigResp>>() {
                })).enqueue(callback);
    }

}
