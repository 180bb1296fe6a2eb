/*
 * Sends the cart endpoint requests through the network component looked up by name. Each method
 * builds a CaiRequest with the OkHttp engine, the app source and retries enabled. It names the API
 * method and version "1.0" and attaches a TypeFactory for the response body type. The callback
 * methods enqueue the request and return at once; those that take a Map send it as body
 * parameters. getCartListObservable instead calls execute inside the subscription of the
 * Observable it returns.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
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

import java.util.Map;

public class ShopApi$Call {




    /**
     * No body parameters: the summary request carries only the API method name and version, and
     * the response is parsed as CartSummaryBean.
     */
    public static void getCartSummary(@Nullable CaiNetCallback<CaiRespV2.BizData<CartSummaryBean>> Tcaicallback) {
        ((INetComponent) Cai.getComponentByName("_NetComponent"))
                .sendRequest(CaiRequest.newBuilder()
                        .setPrimaryEngineOkHttp()
                        .useAppSource()
                        .setRetryEnabled(true)
                        .withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.summary", "1.0")
                        .buildWithFactory(new TypeFactory<CartSummaryBean>() {}))
                .enqueue(Tcaicallback);
    }


    /**
     * Callback form of the cart list request; getCartListObservable sends the same API method but
     * returns an Observable.
     */
    public static void getCartList(@Nullable CaiNetCallback<CaiRespV2.BizData<ShopCartBean>> Tcaicallback) {
        ((INetComponent) Cai.getComponentByName("_NetComponent"))
                .sendRequest(CaiRequest.newBuilder()
                        .setPrimaryEngineOkHttp()
                        .useAppSource()
                        .setRetryEnabled(true)
                        .withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.list", "1.0")
                        .buildWithFactory(new TypeFactory<ShopCartBean>() {}))
                .enqueue(Tcaicallback);
    }

    /**
     * data becomes the request body; the response body is typed only as Object, so callers get no
     * parsed fields.
     */
    public static void removeCartItems(@Nullable Map<String, Object> data, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> Tcaicallback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // Body parameters must be set on the builder before withV2Full and buildWithFactory turn
        // it into the final request.
        caiRequest.setBodyParams(data);
        // enqueue returns without waiting; the result arrives on the callback.
        component.sendRequest(caiRequest.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.remove", "1.0")
                .buildWithFactory(new TypeFactory<Object>() {})).enqueue(Tcaicallback);
    }



    /**
     * Sends no body parameters; like removeCartItems, its response body is typed as Object.
     */
    public static void clearCart(@Nullable CaiNetCallback<CaiRespV2.BizData<Object>> Tcaicallback) {
        ((INetComponent) Cai.getComponentByName("_NetComponent"))
                .sendRequest(CaiRequest.newBuilder()
                        .setPrimaryEngineOkHttp()
                        .useAppSource()
                        .setRetryEnabled(true)
                        .withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.clear", "1.0")
                        .buildWithFactory(new TypeFactory<Object>() {}))
                .enqueue(Tcaicallback);
    }


    /**
     * The response is parsed as ChangeCartNumBean, the type AbsShoppingCart inspects for a nonzero
     * code and a message to toast.
     */
    public static void changeCartNum(@Nullable Map<String, Object> data, @Nullable CaiNetCallback<CaiRespV2.BizData<ChangeCartNumBean>> Tcaicallback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        caiRequest.setBodyParams(data);
        component.sendRequest(caiRequest.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.num.change", "1.0")
                .buildWithFactory(new TypeFactory<ChangeCartNumBean>() {})).enqueue(Tcaicallback);
    }

/**
 * Sends data as the body of the pre-pay check and parses the reply as PrePayCheckBean, the type
 * IShoppingCart.onPrePayChecked receives.
 */
public static void prePayCheck(@Nullable Map<String, Object> data, @Nullable CaiNetCallback<CaiRespV2.BizData<PrePayCheckBean>> Tcaicallback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        caiRequest.setBodyParams(data);
        component.sendRequest(caiRequest.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.pay.check", "1.0")
                .buildWithFactory(new TypeFactory<PrePayCheckBean>() {})).enqueue(Tcaicallback);
}


    /**
     * Toggle and check-all both send their map as the body under different API methods and type
     * the response as Object.
     */
    public static void toggleCheck(@Nullable Map<String, Object> data, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> Tcaicallback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        caiRequest.setBodyParams(data);
        component.sendRequest(caiRequest.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.check.toggle", "1.0")
                .buildWithFactory(new TypeFactory<Object>() {})).enqueue(Tcaicallback);
    }


    public static void checkAll(@Nullable Map<String, Object> data, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> Tcaicallback) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        caiRequest.setBodyParams(data);
        component.sendRequest(caiRequest.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.all.check", "1.0")
                .buildWithFactory(new TypeFactory<Object>() {})).enqueue(Tcaicallback);
    }

    /**
     * Unlike the callback methods, this one builds the request once and reuses it for every
     * subscription.
     */
    public static Observable<CaiRespV2.BizData<ShopCartBean>> getCartListObservable() {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest caiRequest = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true)
                .withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.cart.list", "1.0")
                .buildWithFactory(new TypeFactory<ShopCartBean>() {});


        return Observable.create(new ObservableOnSubscribe<CaiRespV2.BizData<ShopCartBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CaiRespV2.BizData<ShopCartBean>> esub) throws Exception {
                    // execute is called inside subscribe, so nothing is sent until subscription
                    // and each subscriber triggers its own request; an exception thrown there
                    // reaches the subscriber as onError.
                    esub.onNext((CaiRespV2.BizData) component.sendRequest(caiRequest).execute());
                    // Exactly one item and then completion, which suits NetShopObserver: its
                    // finish callback runs once, after onNext.
                    esub.onComplete();
            }
        });
    }
}
