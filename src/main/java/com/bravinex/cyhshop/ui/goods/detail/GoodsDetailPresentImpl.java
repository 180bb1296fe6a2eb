/*
 * Presents goods detail data to its view: it loads the detail from a map of request keys, and it
 * adds or removes a checklist entry. For add and delete, a config switch per path chooses between
 * a GoodsApi$Call callback and an Rx request to the common service. The Rx request sends the login
 * token and a JSON body. Both routes report loading, errors, the result and completion to the
 * view. The detail load has one route, reports only success or failure, and does nothing once the
 * view is detached.
 */
package com.bravinex.cyhshop.ui.goods.detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.request.AddCheckListRequest;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class GoodsDetailPresentImpl extends YCBasePresenterImpl<GoodsDetailContract.IVIew>
    implements GoodsDetailContract.IPresent {
  @Inject
  public GoodsDetailPresentImpl() {}

  @Override
  public void addCheckList(AddCheckListRequest request) {
    // isEnabled is checked on every call, so a change in the flag affects the next add.
    boolean enabled = ConfigHelper.isEnabled("checklist/add");
    if (enabled) {
      // The loading indicator is shown only while the view is visible; the callbacks below call
      // hideLoading in every case.
      if (isVisible()) getView().showLoading("");
      GoodsApi$Call.addFavorite(JsonUtil.toJson(request),
          new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void showError(@NotNull CaiException exception) {
              // The base callback's own error handling runs first. HTTP failures then go to
              // onDataError and all others to onRequestError, and onComplete ends either branch.
              super.showError(exception);
              getView().hideLoading();
              if (exception.isHttp()) {
                getView().onDataError(exception);
              } else {
                getView().onRequestError(exception);
              }
              getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
              getView().hideLoading();
              // getData().getResult() unwraps the business envelope and then the transition bean
              // to reach the Boolean result.
              getView().showAddResult(data.getData().getResult());
              getView().onComplete();

            }
          });
    } else {
      // The observer is told whether the view was visible when the request started. Each callback
      // returns early once the view is detached, so a response arriving after the screen closes is
      // dropped.
      YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(isVisible()) {
        @Override
        protected void onFailure(CaiException caiException) {
          if (!isViewAttached()) return;
          getView().onRequestError(caiException);

        }

        @Override
        protected void onFinish() {
          if (!isViewAttached()) return;
          getView().onComplete();
        }

        @Override
        protected void onException(CaiException e) {
          if (!isViewAttached()) return;
          getView().onDataError(e);

        }

        @Override
        protected void onSuccess(Boolean data) {
          if (!isViewAttached()) return;
          getView().showAddResult(data);
        }
      };

      // The body is the request as JSON with content type application/json; the login token is
      // passed to addChecklist as a separate argument.
      RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json"),
          JsonUtil.toJson(request));
      YCRxRequest.getInstance()
          .getCommonService()
          .addChecklist(YCAppContext.getInstance().getLoginToken(), body)
          .compose(RxSchedulers.applySchedulers(this))
          .subscribe(rxObserver);
    }
  }

  @Override
  public void deleteCheckList(AddCheckListRequest request) {
    // Mirrors addCheckList, using the delete config key and endpoints and reporting through
    // showDeleteResult.
    boolean enabled = ConfigHelper.isEnabled("checklist/delete");

    if (enabled) {
      if (isVisible()) getView().showLoading("");
      GoodsApi$Call.removeFavorite(JsonUtil.toJson(request),
          new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void showError(@NotNull CaiException exception) {
              super.showError(exception);
              getView().hideLoading();
              if (exception.isHttp()) {
                getView().onDataError(exception);
              } else {
                getView().onRequestError(exception);
              }
              getView().onComplete();

            }

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
              getView().hideLoading();
              getView().showDeleteResult(data.getData().getResult());
              getView().onComplete();

            }
          });
    } else {
      YCRxObserver<Boolean> rxObserver = new YCRxObserver<Boolean>(isVisible()) {
        @Override
        protected void onFailure(CaiException caiException) {
          if (!isViewAttached()) return;
          getView().onRequestError(caiException);

        }

        @Override
        protected void onFinish() {
          if (!isViewAttached()) return;
          getView().onComplete();
        }

        @Override
        protected void onException(CaiException e) {
          if (!isViewAttached()) return;
          getView().onDataError(e);

        }

        @Override
        protected void onSuccess(Boolean data) {
          if (!isViewAttached()) return;
          getView().showDeleteResult(data);
        }
      };

      RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json"),
          JsonUtil.toJson(request));
      YCRxRequest.getInstance()
          .getCommonService()
          .deleteChecklist(YCAppContext.getInstance().getLoginToken(), body)
          .compose(RxSchedulers.applySchedulers(this))
          .subscribe(rxObserver);
    }
  }

  @Override
  public void loadGoodsDetail(String itemId, String skuId, String specId, String from,
      String fromRequestId, String spm) {
    Map<String, Object> params = new HashMap<>();
    // Empty strings are stored as null, so an empty itemId and a null one put the same value into
    // the map.
    params.put("itemId", TextUtils.isEmpty(itemId) ? null : itemId);
    params.put("skuId", TextUtils.isEmpty(skuId) ? null : skuId);
    params.put("specId", TextUtils.isEmpty(specId) ? null : specId);
    params.put("from", TextUtils.isEmpty(from) ? null : from);
    params.put("fromRequestId", TextUtils.isEmpty(fromRequestId) ? null : fromRequestId);
    // spm is stored exactly as given, so an empty spm stays an empty string, unlike the keys
    // above.
    params.put("spm", spm);

    // No loading indicator or onComplete is used here. The view receives only showGoodsDetail with
    // the unwrapped bean, or showGoodsDetailError.
    GoodsApi$Call.fetchGoodsDetail(params, new CaiNetCallback<CaiRespV2.BizData<GoodsDetailBean2>>() {
      @Override
      public void onFailure(@NonNull CaiException e) {
        if (!isViewAttached()) return;
        getView().showGoodsDetailError(e);
      }

      @Override
      public void onSuccess(@NonNull CaiRespV2.BizData<GoodsDetailBean2> data) {
        if (!isViewAttached()) return;
        getView().showGoodsDetail(data.getData());
      }
    });


  }
}
