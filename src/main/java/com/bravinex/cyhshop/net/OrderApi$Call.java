/*
 * Sends the order and payment requests declared on OrderApi, one static method per interface
 * method, all built through the component registered as "_NetComponent" with OkHttp, app source
 * and retries on. The input is attached according to the interface's paramType: a String goes to
 * setApiName for JSON, an Object goes to setBody for Obj, a Map goes to setBodyParams for Map, and
 * Void takes nothing. Every method but one enqueues and reports through its callback.
 * getPayStatusObservable instead returns an RxJava Observable that sends the request only when it
 * is subscribed. No state is shared between calls.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.OrderPayStatus;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTabBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

public class OrderApi$Call {
    /**
     * The string argument is passed unchanged to setApiName before withV2Full binds the order-list
     * method string.
     */
    public static void getOrderList(@Nullable String apiName,
                                    @Nullable CaiNetCallback<CaiRespV2.BizData<OrderListBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        // withV2Full pairs the base-URL key with the method string and version "1.0".
        // buildWithFactory then takes the response type from the anonymous TypeFactory subclass,
        // whose empty braces keep the generic argument available at runtime.
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.list", "1.0")
                .buildWithFactory(new TypeFactory<OrderListBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Same steps as getOrderList, typed as OrderDetailBean.
     */
    public static void getOrderDetail(@Nullable String apiName,
                                      @Nullable CaiNetCallback<CaiRespV2.BizData<OrderDetailBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.detail", "1.0")
                .buildWithFactory(new TypeFactory<OrderDetailBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Cancel, confirm and pay-cancel all return a GWTransitionBean wrapping a Boolean, so the
     * callback's BizData carries that wrapper rather than a bare Boolean.
     */
    public static void cancelOrder(@Nullable String apiName,
                                   @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.cancel", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Uses the same wrapper type as cancelOrder and differs only in the method string.
     */
    public static void confirmOrder(@Nullable String apiName,
                                    @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.confirm", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * A separate remote method from cancelOrder, with its own method string and a
     * PayOrderCheckBean result. This class does not chain the two calls, so any ordering between
     * them is up to the caller.
     */
    public static void checkCancelOrder(@Nullable String apiName,
                                        @Nullable CaiNetCallback<CaiRespV2.BizData<PayOrderCheckBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.cancel.check", "1.0")
                .buildWithFactory(new TypeFactory<PayOrderCheckBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Takes the same String input as the order calls and yields the Boolean wrapper.
     */
    public static void cancelPay(@Nullable String apiName,
                                 @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.pay.cancel", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Builds the pay-status request when called but sends nothing yet. The returned Observable is
     * cold, so each subscription runs subscribe again and sends a new request; subscribing three
     * times sends three requests.
     */
    public static Observable<CaiRespV2.BizData<OrderPayStatus>> getPayStatusObservable(@Nullable String apiName
    ) {
        // Declared final, like request below, because the anonymous ObservableOnSubscribe captures
        // both.
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        // Unlike the other methods, this request variable carries its result type, which matches
        // the emitter's element type below.
        final CaiRequest<CaiRespV2.BizData<OrderPayStatus>> request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.pay.status", "1.0")
                .buildWithFactory(new TypeFactory<OrderPayStatus>() {
                });
        // The request runs synchronously once the observable is subscribed to
        return Observable.create(new ObservableOnSubscribe<CaiRespV2.BizData<OrderPayStatus>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CaiRespV2.BizData<OrderPayStatus>> emitter) throws Exception {
                // Because execute is synchronous, it holds the subscribing thread until it
                // returns, so the caller chooses the thread with subscribeOn. One value is emitted
                // before completion, and an exception thrown here is routed to onError by RxJava's
                // create.
                emitter.onNext(component.sendRequest(request).execute());
                emitter.onComplete();
            }
        });
    }

    /**
     * Takes any Object as the body, matching ParamType.Obj, and sets it with setBody instead of
     * setApiName.
     */
    public static void getReturnDetail(@Nullable Object body,
                                       @Nullable CaiNetCallback<CaiRespV2.BizData<RefundOrderDetailBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(body);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.return.detail", "1.0")
                .buildWithFactory(new TypeFactory<RefundOrderDetailBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Takes a Map, matching ParamType.Map, which is handed to setBodyParams.
     */
    public static void getRelatedOrderList(@Nullable Map<String, Object> bodyParams,
                                           @Nullable CaiNetCallback<CaiRespV2.BizData<OrderTotalRelatedBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBodyParams(bodyParams);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.related.list", "1.0")
                .buildWithFactory(new TypeFactory<OrderTotalRelatedBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Same String input as the other order calls, typed as AwaitPayOrderBean.
     */
    public static void getSecondPayInfo(@Nullable String apiName,
                                        @Nullable CaiNetCallback<CaiRespV2.BizData<AwaitPayOrderBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.second.pay.info", "1.0")
                .buildWithFactory(new TypeFactory<AwaitPayOrderBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Returns a PayOrderBean, the same result type that TradeApi$Call.createSecondPayOrder parses.
     */
    public static void createOrder(@Nullable String apiName,
                                   @Nullable CaiNetCallback<CaiRespV2.BizData<PayOrderBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.create", "1.0")
                .buildWithFactory(new TypeFactory<PayOrderBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Takes no input, matching ParamType.Void, so the builder gets neither an apiName nor a body.
     * The result is a list of OrderTabBean inside the GWTransitionBean wrapper.
     */
    public static void getOrderTabs(@Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<OrderTabBean>>>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.tabs", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<List<OrderTabBean>>>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Uses the method string m.mall.query.driver, so the Java name and the remote method differ.
     * Keep this in step with OrderApi.getVirtualPhone.
     */
    public static void getVirtualPhone(@Nullable String apiName,
                                       @Nullable CaiNetCallback<CaiRespV2.BizData<OrderVirtualPhoneBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.query.driver", "1.0")
                .buildWithFactory(new TypeFactory<OrderVirtualPhoneBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Maps to m.mall.order.again and parses ReplayOrderBean.
     */
    public static void reorder(@Nullable String apiName,
                               @Nullable CaiNetCallback<CaiRespV2.BizData<ReplayOrderBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.again", "1.0")
                .buildWithFactory(new TypeFactory<ReplayOrderBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

}
