/*
 * Sends goods, favorite, category and search requests through the shared network component, with
 * one static method per remote API name and no state kept between calls. Each method looks up the
 * component registered as "_NetComponent" and sets the OkHttp engine, app source and retries. It
 * then attaches the caller's input if there is any, binds its API name at version "1.0" under the
 * "_default_okhttp_baseurl_v2_biz" base-URL key, and builds the request with a type token for the
 * expected payload. Most methods enqueue the request with a callback; fetchSearchSuggestions
 * executes it and returns the result, and fetchRecommendedGoodsObservable waits for an RxJava
 * subscription.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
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

public class GoodsApi$Call {
public static void addFavorite(@Nullable String apiName, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> callback) {
        // The component is looked up again on every call rather than cached. The cast throws
        // ClassCastException if the name maps to a type other than INetComponent, and a null
        // lookup result would only fail later, at sendRequest.
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
// These three settings are repeated word for word in every method here, so a change to the engine,
// source or retry policy has to be made in each of them.
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        // The caller's String is forwarded to setApiName as is; removeFavorite,
        // fetchThirdCategory, searchGoods and fetchSearchSuggestions take and forward their String
        // the same way.
        builder.setApiName(apiName);

// buildWithFactory gets an empty anonymous TypeFactory subclass because such a subclass keeps its
// full generic argument, here GWTransitionBean<Boolean>, in its class signature, which a plain
// class literal would lose to erasure. Keep that argument equal to the BizData argument in the
// callback's type.
final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.favorite.add","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>() {});

// The method returns void and drops whatever enqueue returns, so the outcome reaches the caller
// only through callback.
netComponent.sendRequest(request).enqueue(callback);
        }
/**
 * Identical to addFavorite except for the API name m.mall.item.favorite.remove.
 */
public static void removeFavorite(@Nullable String apiName, @Nullable CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setApiName(apiName);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.favorite.remove","1.0").buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchThirdCategory(@Nullable String apiName, @Nullable CaiNetCallback<CaiRespV2.BizData<ThirdCategory>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setApiName(apiName);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.category.label","1.0").buildWithFactory(new TypeFactory<ThirdCategory>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
/**
 * Nothing is set between builder configuration and build, so the request carries only the API name
 * and version; fetchSearchHints, fetchSearchCategories and fetchSearchHotWords are built the same
 * way.
 */
public static void fetchCategoryTree(@Nullable CaiNetCallback<CaiRespV2.BizData<ClassifyTreeBean>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.category.tree","1.0").buildWithFactory(new TypeFactory<ClassifyTreeBean>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchBannerGoods(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<RecommendedBean>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        // The Object is passed to setBody without inspection, as in fetchHomeAdvertProducts and
        // both recommended-goods methods, while the Map-taking methods use setBodyParams instead.
        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.banner.goods","1.0").buildWithFactory(new TypeFactory<RecommendedBean>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchGoodsDetail(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<GoodsDetailBean2>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBodyParams(params);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.detail","1.0").buildWithFactory(new TypeFactory<GoodsDetailBean2>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchFavoriteGoods(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<GoodsListBean2>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBodyParams(params);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.favorite","1.0").buildWithFactory(new TypeFactory<GoodsListBean2>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchGoodsList(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<GoodsListBean2>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBodyParams(params);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.item.list","1.0").buildWithFactory(new TypeFactory<GoodsListBean2>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchHomeAdvertProducts(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<HomeAdvertProductList>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

// m.mall.banner.goods.recommend differs from fetchBannerGoods's m.mall.banner.goods only by its
// suffix, yet it decodes into HomeAdvertProductList instead of RecommendedBean.
final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.banner.goods.recommend","1.0").buildWithFactory(new TypeFactory<HomeAdvertProductList>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchRecommendedGoods(@Nullable Object body, @Nullable CaiNetCallback<CaiRespV2.BizData<RecommendedBean>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.recommend.goods","1.0").buildWithFactory(new TypeFactory<RecommendedBean>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
/**
 * The request is built as soon as this method runs, but nothing is sent until a subscription.
 * Observable.create runs the subscribe body once per subscriber, so each subscription sends the
 * same CaiRequest again. Its callback twin fetchRecommendedGoods sends the identical request.
 */
public static Observable<CaiRespV2.BizData<RecommendedBean>> fetchRecommendedGoodsObservable(@Nullable Object body) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setBody(body);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.recommend.goods","1.0").buildWithFactory(new TypeFactory<RecommendedBean>() {});

return Observable.create(new ObservableOnSubscribe<CaiRespV2.BizData<RecommendedBean>>() {
@Override
public void subscribe(@NonNull ObservableEmitter<CaiRespV2.BizData<RecommendedBean>> emitter) throws Exception {
        // execute blocks on whatever thread subscribes, so callers need subscribeOn with a
        // background scheduler to keep it off the Android main thread. An exception thrown here is
        // turned into onError by Observable.create.
        final CaiRespV2.BizData<RecommendedBean> resp = (CaiRespV2.BizData<RecommendedBean>) netComponent.sendRequest(request).execute();
        // RxJava 2 rejects null items, so a null resp ends the stream with a NullPointerException
        // error; otherwise exactly one item is emitted before onComplete.
        emitter.onNext(resp);
        emitter.onComplete();
        }
        });

        }
/**
 * m.mall.search.hints decodes into SearchHotWordsResp, the same type fetchSearchHotWords gets from
 * m.mall.search.hotwords.
 */
public static void fetchSearchHints(@Nullable CaiNetCallback<CaiRespV2.BizData<SearchHotWordsResp>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.search.hints","1.0").buildWithFactory(new TypeFactory<SearchHotWordsResp>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
/**
 * execute runs on the calling thread and blocks until it finishes, so this must not be called on
 * the Android main thread. Any CaiException it throws propagates to the caller, since nothing here
 * catches it.
 */
public static CaiRespV2.BizData<SearchRealTimeBean> fetchSearchSuggestions(@Nullable String apiName) throws CaiException {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setApiName(apiName);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.search.suggestion","1.0").buildWithFactory(new TypeFactory<SearchRealTimeBean>() {});

// The cast is unchecked, so the declared return type rests on the TypeFactory given to
// buildWithFactory above; change both together.
return (CaiRespV2.BizData<SearchRealTimeBean>)(netComponent.sendRequest(request).execute());

        }
public static void fetchSearchCategories(@Nullable CaiNetCallback<CaiRespV2.BizData<SearchCategoryListResp>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.search.category.list","1.0").buildWithFactory(new TypeFactory<SearchCategoryListResp>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
/**
 * Results use GoodsListBean2, the same payload type as fetchGoodsList and fetchFavoriteGoods.
 */
public static void searchGoods(@Nullable String apiName, @Nullable CaiNetCallback<CaiRespV2.BizData<GoodsListBean2>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

        builder.setApiName(apiName);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.search.query","1.0").buildWithFactory(new TypeFactory<GoodsListBean2>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
public static void fetchSearchHotWords(@Nullable CaiNetCallback<CaiRespV2.BizData<SearchHotWordsResp>> callback) {
        final INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
final CaiRequest.Builder builder = CaiRequest.newBuilder()
        .setPrimaryEngineOkHttp()
        .useAppSource()
        .setRetryEnabled(true);

final CaiRequest request = builder.withV2Full(
        "_default_okhttp_baseurl_v2_biz",
        "m.mall.search.hotwords","1.0").buildWithFactory(new TypeFactory<SearchHotWordsResp>() {});

netComponent.sendRequest(request).enqueue(callback);
        }
}
