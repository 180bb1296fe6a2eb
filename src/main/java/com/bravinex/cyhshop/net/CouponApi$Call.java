/*
 * Sends coupon-related v2 business requests asynchronously, one static method per remote method
 * name. Every method follows the same steps. It fetches the component registered as
 * "_NetComponent" and builds a request with OkHttp as primary engine, the app source and retry
 * enabled. It then selects the method name with version "1.0" under the shared v2 business base
 * URL key and fixes the payload type with a TypeFactory. Finally it enqueues the request, so the
 * result reaches the callback later. Methods with a String argument pass it to the builder's
 * setApiName. getRedPacketPopup takes no argument, matching its Void param type.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponCenterBeanNew;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.HomeGetCouponsListBean;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;

/**
 * Each static method mirrors the CouponApi method of the same name. It uses the same method name
 * string and takes a String argument where that method declares ParamType.JSON. The declared
 * return type reaches the callback wrapped in CaiRespV2.BizData.
 */
public class CouponApi$Call {

    /**
     * 领券中心
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getReceiveCenterCoupons(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<GetCouponsCenterBean>> caiNetCallback) {
        // The component is looked up by name on every call. The cast throws ClassCastException if
        // the registered object does not implement INetComponent.
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        // These builder settings are repeated in every method of this class, so a change here must
        // be made in all of them to keep the coupon calls alike.
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // The endpoint is the base URL key plus method name and version. The anonymous TypeFactory
        // subclass records GetCouponsCenterBean so the response can be parsed into it despite
        // erasure.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.receive.center", "1.0")
                .buildWithFactory(new TypeFactory<GetCouponsCenterBean>() {
                });
        // enqueue returns at once. The callback, which the signature marks nullable, gets the
        // outcome later, so callers must not read results right after this call.
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 领取优惠券
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void receiveCoupon(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<GetCouponsBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // The receive call parses into GetCouponsBean, unlike the list calls around it.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.receive", "1.0")
                .buildWithFactory(new TypeFactory<GetCouponsBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 优惠券列表
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getCouponList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<CouponListBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // Everything this endpoint needs beyond its name comes from the params string. The method
        // adds no fields of its own.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.list", "1.0")
                .buildWithFactory(new TypeFactory<CouponListBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 可用商品
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getCouponGoodsList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<RecommendedBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // getCouponGoodsList and getCouponCategoryGoodsList both parse into RecommendedBean and
        // differ only in method name. A change to that bean therefore affects both.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.goods.list", "1.0")
                .buildWithFactory(new TypeFactory<RecommendedBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 优惠券分类列表
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getCouponCategoryList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<CouponClassIfyTabListBean>>>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // The anonymous TypeFactory captures the whole nested type
        // GWTransitionBean<List<CouponClassIfyTabListBean>>, so the list element type is known
        // when the response is parsed.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.category.list", "1.0")
                .buildWithFactory(new TypeFactory< GWTransitionBean<List<CouponClassIfyTabListBean>>>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 优惠券分类商品列表
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getCouponCategoryGoodsList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<RecommendedBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.category.goods.list", "1.0")
                .buildWithFactory(new TypeFactory<RecommendedBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 优惠券弹窗
     *
     * @param caiNetCallback 回调
     */

    static public void getRedPacketPopup(@Nullable CaiNetCallback<CaiRespV2.BizData<RedPacketList>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        // There is no params step. The request carries only the builder settings, method name and
        // version.
        final CaiRequest request = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true).withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.popup", "1.0")
                .buildWithFactory(new TypeFactory<RedPacketList>() {
                });
        // The callback receives CaiRespV2.BizData<RedPacketList>.
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 首页领券列表
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getHomeReceiveCouponList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<HomeGetCouponsListBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // m.mall.coupon.receive.home parses into HomeGetCouponsListBean, not the
        // GetCouponsCenterBean used by the other two receive-list calls.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.receive.home", "1.0")
                .buildWithFactory(new TypeFactory<HomeGetCouponsListBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 商品优惠卷信息
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getItemCouponInfo(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<GetCouponCenterBeanNew>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // This is the only method in the class whose result type is GetCouponCenterBeanNew.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.item.coupon.info", "1.0")
                .buildWithFactory(new TypeFactory<GetCouponCenterBeanNew>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 可领优惠券商品列表
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getReceiveCouponGoodsList(@Nullable String params, @Nullable CaiNetCallback<CaiRespV2.BizData<GetCouponsCenterBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setApiName(params);
        // Shares GetCouponsCenterBean with getReceiveCenterCoupons, so changing that bean changes
        // what both callbacks receive.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.coupon.receive.goods.list", "1.0")
                .buildWithFactory(new TypeFactory<GetCouponsCenterBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }
}
