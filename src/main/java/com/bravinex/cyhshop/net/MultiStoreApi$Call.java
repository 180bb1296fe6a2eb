/*
 * Sends the five store requests declared on MultiStoreApi through the shared network component,
 * with one static method for each interface method of the same name; each result arrives only
 * through the given callback. Every method follows the same order. It looks up the component
 * registered as "_NetComponent", starts a builder with the OkHttp engine, app source and retries
 * on, and may attach a body. It then binds the biz base-URL key with the method string and version
 * "1.0", builds the request and enqueues it. The class keeps no state, so calls do not affect each
 * other.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.ui.user.bean.StoreAuthCreateBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryList;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.bean.StoreList;
import com.bravinex.cyhshop.ui.user.request.StoreAuthCreateReq;
import com.bravinex.cyhshop.ui.user.request.StoreAuthUpdateReq;
import com.bravinex.cyhshop.ui.user.request.StoreInfoReq;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

public class MultiStoreApi$Call {

    /**
     * The request object is attached with setBody before withV2Full, so it is part of the built
     * request. The empty braces make an anonymous TypeFactory subclass, which keeps StoreInfoBean
     * as a generic type argument at runtime, matching the BizData type the callback expects.
     */
    public static void getStoreInfo(@Nullable StoreInfoReq req, @Nullable CaiNetCallback<CaiRespV2.BizData<StoreInfoBean>> callback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(req);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.shop.info", "1.0")
                .buildWithFactory(new TypeFactory<StoreInfoBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Listing takes no input, matching ParamType.Void on the interface, so no body is set and the
     * response is typed as StoreList.
     */
    public static void listStores(@Nullable CaiNetCallback<CaiRespV2.BizData<StoreList>> callback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.shop.list", "1.0")
                .buildWithFactory(new TypeFactory<StoreList>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Same steps as listStores, with the category-list method string and StoreCategoryList as the
     * typed result.
     */
    public static void listStoreCategories(@Nullable CaiNetCallback<CaiRespV2.BizData<StoreCategoryList>> callback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.store.category.list", "1.0")
                .buildWithFactory(new TypeFactory<StoreCategoryList>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Sends the StoreAuthCreateReq as the body and expects a StoreAuthCreateBean back.
     */
    public static void createStore(@Nullable StoreAuthCreateReq req, @Nullable CaiNetCallback<CaiRespV2.BizData<StoreAuthCreateBean>> callback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(req);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.shop.create", "1.0")
                .buildWithFactory(new TypeFactory<StoreAuthCreateBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * The result is typed as plain Object, so the callback receives BizData<Object> and must
     * inspect the data itself if it needs any of it.
     */
    public static void modifyStore(@Nullable StoreAuthUpdateReq req, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(req);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.shop.modify", "1.0")
                .buildWithFactory(new TypeFactory<Object>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

}
