/*
 * Sends banner, recommendation-title, popup, guide, seckill and user-centre banner requests
 * through the shared network component, each asynchronously with a callback. Every method looks up
 * "_NetComponent" and sets the OkHttp engine, app source and retries. It then attaches the
 * caller's Object body through setBody where one is taken, binds its API name at version "1.0"
 * under the "_default_okhttp_baseurl_v2_biz" key, and enqueues the request. No state is shared
 * between methods, and none of them blocks or returns a result.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean;
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyBean;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;

/**
 * Six of the seven methods take an Object body; fetchMineBanner, declared Void in MarketingApi,
 * takes only a callback.
 */
public class MarketingApi$Call {
public static void fetchMarketClassify(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<MarketClassifyBean>> callback) {
        // The component is fetched by name on every call and cast to INetComponent without a type
        // test, and body is forwarded to setBody without inspection, as in every body-taking
        // method below.
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

// The anonymous TypeFactory subclass carries MarketClassifyBean past erasure as the type to decode
// into. It must match the BizData argument in the callback's type, as in each method of this
// class.
final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.banner.info","1.0").buildWithFactory(new TypeFactory<MarketClassifyBean>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeBanners(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeBannerBean>>>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

// Lists come back wrapped in GWTransitionBean rather than as a bare List, here and in
// fetchHomeDialogs and fetchHomeCommendTitles.
final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.banner.home","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<List<HomeBannerBean>>>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeDynamic(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<HomeDynamicBean>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.guide.home","1.0").buildWithFactory(new TypeFactory<HomeDynamicBean>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchMineBanner(@Nullable CaiNetCallback<CaiRespV2.BizData<MineBanner>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

// No body is set, so this request carries only the m.mall.banner.my API name and version.
final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.banner.my","1.0").buildWithFactory(new TypeFactory<MineBanner>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeDialogs(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeDialogBean>>>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.popup.list","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<List<HomeDialogBean>>>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeCommendTitles(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeCommendTitleBean>>>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.recommend.title.list","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<List<HomeCommendTitleBean>>>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeSecKill(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<HomeSecKillBean>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.seckill.home","1.0").buildWithFactory(new TypeFactory<HomeSecKillBean>() {});

// Like every method here it returns void, so the decoded HomeSecKillBean reaches the caller only
// through callback.
netComponent.sendRequest(request).enqueue(callback);
        }
}
