/*
 * Declares the push and message-center gateway calls twice: as annotated interface methods naming
 * each API and its parameter kind, and as static senders in Call that post them. Senders for
 * Map-kind methods take a params map as the request body; senders for Void-kind methods pass null.
 * Each sender looks up the net component, builds the request and enqueues it with the caller's
 * callback. The data is parsed into the type its TypeFactory names.
 */
package com.bravinex.mobile.caibusinesskit.push;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.bean.NavigationResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;
import java.util.Map;

/**
 * Push and message-center gateway APIs. Each value string must match the API name sent by the
 * matching sender in Call, which requests version 1.0.
 */
@CaiNetApi
interface Api {
    //绑定设备
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.push.device.bind", paramType = CaiNetApiMethod.ParamType.Map)
    Object bindDevice();

    //解绑设备
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.push.device.unbind", paramType = CaiNetApiMethod.ParamType.Void)
    Object unbindDevice();

    //消息分类
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.message.navigation", paramType = CaiNetApiMethod.ParamType.Void)
    List<NavigationResp> listNavigations();

    //消息列表
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.message.list", paramType = CaiNetApiMethod.ParamType.Map)
    List<MessageResp> listMessages();

    //消息已读
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.message.read", paramType = CaiNetApiMethod.ParamType.Map)
    Object clearMessages();

    //未读数
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.message.unread.count", paramType = CaiNetApiMethod.ParamType.Void)
    Integer countUnread();

    /**
     * One static sender per Api method. Each sends through "_NetComponent" on the OkHttp engine
     * with the app source, retry enabled and API version "1.0".
     */
    final class Call {
        /**
         * The constructor is private because Call only holds static senders.
         */
        private Call() {
        }

        /**
         * Holds the builder setup that every sender shares. params goes straight to setBodyParams,
         * null included.
         */
        private static CaiRequest.Builder newBuilder(@Nullable Map<String, Object> params) {
            return CaiRequest.newBuilder()
                    .setPrimaryEngineOkHttp()
                    .useAppSource()
                    .setRetryEnabled(true)
                    .setBodyParams(params);
        }

        /**
         * Looked up again on every send. The cast assumes that the component under this name
         * implements INetComponent.
         */
        private static INetComponent net() {
            return (INetComponent) Cai.getComponentByName("_NetComponent");
        }

        /**
         * Sends the device-bind API with params as the body. The result data is typed as a plain
         * Object.
         */
        public static void bindDevice(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
            net().sendRequest(newBuilder(params).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.push.device.bind", "1.0").buildWithFactory(new TypeFactory<Object>() {
            })).enqueue(callback);
        }

        /**
         * Sends no body, which matches the Void parameter kind declared for unbindDevice.
         */
        public static void unbindDevice(@Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
            net().sendRequest(newBuilder(null).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.push.device.unbind", "1.0").buildWithFactory(new TypeFactory<Object>() {
            })).enqueue(callback);
        }

        /**
         * Reads the message types as a list. MessageCenterPresenterImpl uses the size of that list
         * to choose between showing the type list and showing messages.
         */
        public static void listNavigations(@Nullable CaiNetCallback<CaiRespV2.BizData<List<NavigationResp>>> callback) {
            net().sendRequest(newBuilder(null).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.message.navigation", "1.0").buildWithFactory(new TypeFactory<List<NavigationResp>>() {
            })).enqueue(callback);
        }

        /**
         * Requests one page of messages. MessageCenterPresenterImpl builds the params in
         * pageParams, with pageIndex and an optional messageType.
         */
        public static void listMessages(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<List<MessageResp>>> callback) {
            net().sendRequest(newBuilder(params).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.message.list", "1.0").buildWithFactory(new TypeFactory<List<MessageResp>>() {
            })).enqueue(callback);
        }

        /**
         * Sends the message.read API. MessageCenterPresenterImpl passes optionType 1 together with
         * a messageCode, a messageType, or neither.
         */
        public static void clearMessages(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
            net().sendRequest(newBuilder(params).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.message.read", "1.0").buildWithFactory(new TypeFactory<Object>() {
            })).enqueue(callback);
        }

        /**
         * Reads the unread count as an Integer.
         */
        public static void countUnread(@Nullable CaiNetCallback<CaiRespV2.BizData<Integer>> callback) {
            net().sendRequest(newBuilder(null).withV2Full("_default_okhttp_baseurl_v2_biz",
                    "com.bravinex.app.mobileserver.message.unread.count", "1.0").buildWithFactory(new TypeFactory<Integer>() {
            })).enqueue(callback);
        }
    }
}
