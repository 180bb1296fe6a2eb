/*
 * Sends the four checkout requests declared on TradeApi through the component registered as
 * "_NetComponent", with OkHttp, app source and retries on; each result is delivered only to its
 * callback. The input is attached according to the interface's paramType: a String goes to
 * setApiName, a Map goes to setBodyParams, and an Object goes to setBody. The methods share no
 * state, so they can be called in any order.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysWrapperBean;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;
import java.util.Map;

public class TradeApi$Call {
    /**
     * JSON paramType on the interface, so the String goes to setApiName before withV2Full binds
     * the settle-info method string at version "1.0".
     */
    public static void getSettleInfo(@Nullable String apiName,
                                     @Nullable CaiNetCallback<CaiRespV2.BizData<SettleInfo>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setApiName(apiName);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.settle.info", "1.0")
                .buildWithFactory(new TypeFactory<SettleInfo>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Takes a Map of body params, set with setBodyParams, and parses the response into
     * PayWaysWrapperBean.
     */
    public static void getPayWays(@Nullable Map<String, Object> bodyParams,
                                  @Nullable CaiNetCallback<CaiRespV2.BizData<PayWaysWrapperBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBodyParams(bodyParams);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.pay.ways", "1.0")
                .buildWithFactory(new TypeFactory<PayWaysWrapperBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Takes an Object body and parses PayOrderBean, the same result type as
     * OrderApi$Call.createOrder.
     */
    public static void createSecondPayOrder(@Nullable Object body,
                                            @Nullable CaiNetCallback<CaiRespV2.BizData<PayOrderBean>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(body);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.order.second.pay.create", "1.0")
                .buildWithFactory(new TypeFactory<PayOrderBean>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

    /**
     * Also takes an Object body. The list of PayCouponListBean arrives wrapped in
     * GWTransitionBean, and the empty braces on the TypeFactory keep that nested generic type at
     * runtime.
     */
    public static void getSettleCouponList(@Nullable Object body,
                                           @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<PayCouponListBean>>>> callback
    ) {
        INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);

        builder.setBody(body);
        CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.settle.coupon.list", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<List<PayCouponListBean>>>() {
                });
        component.sendRequest(request).enqueue(callback);
    }

}
