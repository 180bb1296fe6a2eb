/*
 * Sends the user-related gateway requests (receiver addresses, cities, nearby and searched places,
 * third-party accounts, the personal-centre summary, store categories, inviter codes and push
 * settings) through the registered network component. There is one static method per API name.
 * Every method runs the same steps in the same order. It fetches the component named
 * "_NetComponent" and starts a builder with the OkHttp engine, app source and retries enabled. It
 * optionally attaches a body, binds the base-URL key, API name and version "1.0", builds with a
 * TypeFactory for the result type, and enqueues with the caller's callback. Nothing is shared
 * between calls: component, builder and request are all locals. The body form matches each
 * method's paramType in UserApi: none for Void, setBodyParams for Map, setBody for Obj.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.common.bean.BaseListBean;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.cyhshop.ui.user.bean.PushStatus;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;
import com.bravinex.cyhshop.ui.user.bean.ThirdAccount;
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, so each call depends solely on its arguments and the
 * component registry.
 */
public class UserApi$Call {
  /**
   * With no body set, the request identifies the operation only by its API name. The callback
   * receives BizData wrapping a GWTransitionBean around the list of ReceiverBean, the same type
   * named in the TypeFactory below.
   */
  public static void listReceivers(
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<ReceiverBean>>>> paramCallback) {
    // Looked up by name on every call rather than cached. The cast requires the registered object
    // to implement INetComponent; any other type throws ClassCastException here, before a request
    // is built.
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    // The empty anonymous subclass keeps the full generic type at runtime, which a class literal
    // would lose to erasure. Its type argument must stay identical to the T in the callback's
    // BizData<T>.
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.list", "1.0")
            .buildWithFactory(new TypeFactory<GWTransitionBean<List<ReceiverBean>>>(){})).enqueue(paramCallback);
  }

  /**
   * The map's entries become body parameters. It is handed over as given, with no null or empty
   * check here, and the result is a Boolean wrapped in GWTransitionBean.
   */
  public static void setDefaultReceiver(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    // Set on the builder before withV2Full and the build step, so it is part of the request handed
    // to sendRequest.
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.default", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>(){})).enqueue(paramCallback);
  }

  /**
   * Accepts any object as the body via setBody rather than a map. Add, edit and delete share this
   * shape and the same Boolean-in-GWTransitionBean result; only the API name differs.
   */
  public static void addReceiver(@Nullable Object bodyObject,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    // The object goes to setBody unchanged; how it is turned into the request payload is left to
    // the builder.
    builder.setBody(bodyObject);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.add", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>(){})).enqueue(paramCallback);
  }

  /**
   * Same steps as addReceiver, with the edit API name. The caller chooses what the body object
   * holds.
   */
  public static void editReceiver(@Nullable Object bodyObject,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBody(bodyObject);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.edit", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>(){})).enqueue(paramCallback);
  }

  /**
   * Same steps as addReceiver, with the delete API name. The callback type is identical, so one
   * handler can serve add, edit and delete.
   */
  public static void deleteReceiver(@Nullable Object bodyObject,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBody(bodyObject);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.delete", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<Boolean>>(){})).enqueue(paramCallback);
  }

  /**
   * Unlike the other receiver calls, the result is a bare ReceiverBean with no GWTransitionBean
   * around it, so the callback and TypeFactory both name ReceiverBean directly.
   */
  public static void getReceiverInfo(@Nullable Object bodyObject,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<ReceiverBean>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBody(bodyObject);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.receiver.info", "1.0")
                .buildWithFactory(new TypeFactory<ReceiverBean>(){})).enqueue(paramCallback);
  }

  /**
   * listCities and addCityHistory declare the same BaseListBean<SelectCityBean> result, so a
   * callback written for one fits the other. Both take a Map body.
   */
  public static void listCities(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<BaseListBean<SelectCityBean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.city.list", "1.0")
                .buildWithFactory(new TypeFactory<BaseListBean<SelectCityBean>>(){})).enqueue(paramCallback);
  }

  /**
   * Adds to the city history and still expects a city list back, typed like the listCities result.
   */
  public static void addCityHistory(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<BaseListBean<SelectCityBean>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.city.history.add", "1.0")
                .buildWithFactory(new TypeFactory<BaseListBean<SelectCityBean>>(){})).enqueue(paramCallback);
  }

  /**
   * Yields a NearbyPoiBean, whereas searchPois yields a GWTransitionBean over a list of its nested
   * PoiInfosBean. The two therefore need different callback types.
   */
  public static void getNearbyPois(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<NearbyPoiBean>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.poi.nearby", "1.0")
                .buildWithFactory(new TypeFactory<NearbyPoiBean>(){})).enqueue(paramCallback);
  }

  /**
   * The result list holds NearbyPoiBean.PoiInfosBean items directly, not a whole NearbyPoiBean.
   */
  public static void searchPois(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<NearbyPoiBean.PoiInfosBean>>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.poi.search", "1.0")
                .buildWithFactory(new TypeFactory<GWTransitionBean<List<NearbyPoiBean.PoiInfosBean>>>(){})).enqueue(paramCallback);
  }

  /**
   * bind and unbind both take a Map and both yield ThirdAccountBean. listThirdAccounts takes no
   * body and yields the separate ThirdAccount type.
   */
  public static void bindThirdAccount(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<ThirdAccountBean>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.uic.third.account.bind", "1.0")
                .buildWithFactory(new TypeFactory<ThirdAccountBean>(){})).enqueue(paramCallback);
  }

  public static void unbindThirdAccount(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<ThirdAccountBean>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.uic.third.account.unbind", "1.0")
                .buildWithFactory(new TypeFactory<ThirdAccountBean>(){})).enqueue(paramCallback);
  }

  /**
   * No body is attached; the result is a ThirdAccount, not the ThirdAccountBean returned by bind
   * and unbind.
   */
  public static void listThirdAccounts(
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<ThirdAccount>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.uic.third.account.list", "1.0")
            .buildWithFactory(new TypeFactory<ThirdAccount>(){})).enqueue(paramCallback);
  }

  /**
   * Sends no body. MineMessage is also the result type of YCCommonService.getStatisticalInfo,
   * inside YCBaseBean there.
   */
  public static void getMineMessage(
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<MineMessage>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.user.stat.info", "1.0")
            .buildWithFactory(new TypeFactory<MineMessage>(){})).enqueue(paramCallback);
  }

  /**
   * The result is typed as plain Object through TypeFactory<Object>, so nothing specific is
   * decoded for callers. The push state can be read back with getPushStatus.
   */
  public static void switchPush(@Nullable Map<String, Object> paramMap,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<Object>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBodyParams(paramMap);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.account.push.switch", "1.0")
                .buildWithFactory(new TypeFactory<Object>(){})).enqueue(paramCallback);
  }

  /**
   * No body is sent. The result holds StoreCategoryItem entries, the same item type
   * YCCommonService.listBusinessTypes returns.
   */
  public static void listStoreCategories(
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<GWTransitionBean<List<StoreCategoryItem>>>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.shop.types", "1.0")
            .buildWithFactory(new TypeFactory<GWTransitionBean<List<StoreCategoryItem>>>(){})).enqueue(paramCallback);
  }

  /**
   * The body is an arbitrary object via setBody. SellerInviterCodeBean is also what
   * YCCommonService.checkInviteCode yields.
   */
  public static void checkSellerInviterCode(@Nullable Object bodyObject,
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<SellerInviterCodeBean>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    builder.setBody(bodyObject);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.bd.code.check", "1.0")
                .buildWithFactory(new TypeFactory<SellerInviterCodeBean>(){})).enqueue(paramCallback);
  }

  /**
   * The read side of switchPush: no body is sent and the result is decoded as PushStatus.
   */
  public static void getPushStatus(
      @Nullable
          CaiNetCallback<CaiRespV2.BizData<PushStatus>> paramCallback) {
    INetComponent component = (INetComponent)Cai.getComponentByName("_NetComponent");
    CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
    component.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz", "m.mall.account.config.info", "1.0")
            .buildWithFactory(new TypeFactory<PushStatus>(){})).enqueue(paramCallback);
  }
}
