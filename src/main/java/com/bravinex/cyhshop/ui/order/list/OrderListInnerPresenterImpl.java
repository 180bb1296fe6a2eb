/*
 * Presenter for an order list screen: it fetches pages of orders and runs per-order actions
 * (reorder, confirm receipt, load payment info, load debt info, load related orders), forwarding
 * each result to the attached view. Most requests go through OrderApi$Call with a
 * YcNetSmartCallback bound to this presenter, whose showError hides loading, routes HTTP errors to
 * onDataError and others to onRequestError, then calls onComplete; success also hides loading and
 * calls onComplete. The Rx paths instead subscribe a YCRxObserver and recheck isViewAttached
 * inside every callback. Each public method starts at most one request, and the presenter holds no
 * fields of its own between calls.
 */
package com.bravinex.cyhshop.ui.order.list;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class OrderListInnerPresenterImpl extends YCBasePresenterImpl<OrderListInnerContract.IVIew>
    implements OrderListInnerContract.IPresent {

  @Inject
  public OrderListInnerPresenterImpl() {
  }

  /**
   * The view must be attached or nothing is sent; the spinner is shown only while the screen is
   * visible, so loads for a hidden page run without one.
   */
  @Override public void loadOrders(OrderListRequest request) {
    if (!isViewAttached()) {
      return;
    }
    if (isVisible()) {
      getView().showLoading("");
    }
    // The request object is serialized to JSON before it is sent.
    OrderApi$Call.getOrderList(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<OrderListBean>>(this) {
      @Override
      public void showError(@NotNull CaiException e) {
        super.showError(e);
        getView().hideLoading();
        if(e.isHttp()){
          getView().onDataError(e);
        }else{
          getView().onRequestError(e);
        }
        // Only the list load also calls onLoadError, after the HTTP/non-HTTP split and before
        // onComplete.
        getView().onLoadError();
        getView().onComplete();
      }

      @Override
      public void onData(CaiRespV2.BizData<OrderListBean> orderListBean) {
        getView().hideLoading();
        // onComplete runs before the payload is inspected, so it fires even when the data turns
        // out to be null.
        getView().onComplete();
        // A null payload switches the view to the no-data status and neither render nor append is
        // called.
        if(orderListBean.getData()==null){
          // no data returned
          getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
          return;
        }
        // Example: a response with zero records goes to renderOrders, while one with three records
        // goes to appendOrders; the choice depends only on this response's record count.
        if(orderListBean.getData().getRecords().size()==0){
          getView().renderOrders(orderListBean.getData());
        }else{
          getView().appendOrders(orderListBean.getData());
        }
      }
    });
  }

  /**
   * Unlike loadOrders, the spinner is shown whether or not the screen is visible.
   */
  @Override public void replayOrder(ReplayOrderRequest request) {
    if (!isViewAttached()) {
      return;
    }
    getView().showLoading("");
    OrderApi$Call.reorder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<ReplayOrderBean>>(this) {
      @Override
      public void showError(@NotNull CaiException e) {
        super.showError(e);
        getView().hideLoading();
        if(e.isHttp()){
          getView().onDataError(e);
        }else{
          getView().onRequestError(e);
        }
        getView().onComplete();
      }

      @Override
      public void onData(CaiRespV2.BizData<ReplayOrderBean> replayOrderBeanBizData) {
        getView().hideLoading();
        getView().onReplayOrder(replayOrderBeanBizData.getData());
        getView().onComplete();
      }
    });
  }

  @Override public void confirmReceive(OrderDetailRequest request) {
    if (!isViewAttached()) {
      return;
    }
    getView().showLoading("");
    OrderApi$Call.confirmOrder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
      @Override
      public void showError(@NotNull CaiException e) {
        super.showError(e);
        getView().hideLoading();
        if(e.isHttp()){
          getView().onDataError(e);
        }else{
          getView().onRequestError(e);
        }
        getView().onComplete();

      }

      @Override
      public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> booleanTransitionBeanBizData) {
        getView().hideLoading();
        // Only the Boolean result inside the transition wrapper reaches the view.
        getView().onConfirmReceived(booleanTransitionBeanBizData.getData().getResult());
        getView().onComplete();
      }
    });
  }

  @Override public void goPay(String orderId) {
    Map<String, Object> map = new HashMap<>();
    map.put("orderId", orderId);

    // The config switch picks the transport: when enabled, getSecondPayInfo goes through
    // OrderApi$Call with a spinner gated on visibility; when disabled, the Rx getPreSecondPayInfo
    // call is sent with the login token. Both paths deliver an AwaitPayOrderBean and the same
    // orderId to onPayOrder.
    if(ConfigHelper.isEnabled("merchant/pre-second-pay-info")){
      // The attachment check before sending exists only in this branch; the Rx branch below sends
      // regardless and checks inside each callback instead.
      if (!isViewAttached()) {
        return;
      }
      if (isVisible()) {
        getView().showLoading(null);
      }
      OrderApi$Call.getSecondPayInfo(JsonUtil.toJson(map), new YcNetSmartCallback<CaiRespV2.BizData<AwaitPayOrderBean>>(this) {
        @Override
        public void showError(@NotNull CaiException e) {
          super.showError(e);
          getView().hideLoading();
          if(e.isHttp()){
            getView().onDataError(e);
          }else{
            getView().onRequestError(e);
          }
          getView().onComplete();
        }

        @Override
        public void onData(CaiRespV2.BizData<AwaitPayOrderBean> awaitPayOrderBizData) {
          getView().hideLoading();
          // The orderId captured from the method argument tells the view which order this payment
          // info belongs to.
          getView().onPayOrder(awaitPayOrderBizData.getData(), orderId);
          getView().onComplete();
        }
      });
    }else{
      YCRxRequest
          .getInstance()
          .getCommonService()
          .getPreSecondPayInfo(YCAppContext.getInstance().getLoginToken(), ReqBody.ofMap(map))
          .compose(RxSchedulers.applySchedulers(this))
          .subscribe(new YCRxObserver<AwaitPayOrderBean>(isVisible()) {
            @Override protected void onFailure(CaiException exception) {
              if (!isViewAttached()) {
                return;
              }
              getView().onRequestError(exception);
            }

            @Override protected void onFinish() {
              if (!isViewAttached()) {
                return;
              }
              getView().onComplete();
            }

            @Override protected void onException(CaiException exception) {
              if (!isViewAttached()) {
                return;
              }
              getView().onDataError(exception);
            }

            @Override protected void onSuccess(AwaitPayOrderBean awaitPayOrderBean) {
              if (!isViewAttached()) {
                return;
              }
              getView().onPayOrder(awaitPayOrderBean, orderId);
            }
          });
    }



  }

  /**
   * Same Rx shape as the fallback in goPay but for debt info, delivered to onDebtPay; here the
   * observer is built without the visibility flag.
   */
  @Override
  @Deprecated
  public void payDebt(String orderId) {
    Map<String, Object> map = new HashMap<>();
    map.put("orderId", orderId);
    YCRxRequest
        .getInstance()
        .getCommonService()
        .getOrderDebtInfo(YCAppContext.getInstance().getLoginToken(), ReqBody.ofMap(map))
        .compose(RxSchedulers.applySchedulers(this))
        .subscribe(new YCRxObserver<OrderDebtInfo>() {
          @Override protected void onFailure(CaiException exception) {
            if (!isViewAttached()) {
              return;
            }
            getView().onRequestError(exception);
          }

          @Override protected void onFinish() {
            if (!isViewAttached()) {
              return;
            }
            getView().onComplete();
          }

          @Override protected void onException(CaiException exception) {
            if (!isViewAttached()) {
              return;
            }
            getView().onDataError(exception);
          }

          @Override protected void onSuccess(OrderDebtInfo orderDebtInfo) {
            if (!isViewAttached()) {
              return;
            }
            getView().onDebtPay(orderDebtInfo);
          }
        });
  }

  /**
   * Loads the orders related to orderId for a dialog. orderBtnType is only passed through to it. No
   * loading indicator is shown here, and each callback checks attachment itself.
   */
  @Override public void goPayBatch(String orderId, String orderBtnType) {
    Map<String, Object> map = new HashMap<>();
    map.put("orderId", orderId);
    // Unlike the other OrderApi$Call requests, the map is passed without JSON conversion and the
    // callback is a plain CaiNetCallback not bound to this presenter, so failures reach the view
    // only as onRequestError followed by onComplete, with no onDataError branch.
    OrderApi$Call.getRelatedOrderList(map,new CaiNetCallback<CaiRespV2.BizData<OrderTotalRelatedBean>>(){
      @Override
      public void onFailure(@NonNull CaiException exception) {
        if (!isViewAttached()) {
          return;
        }
        getView().onRequestError(exception);
        getView().onComplete();
      }

      @Override
      public void onSuccess(@NonNull CaiRespV2.BizData<OrderTotalRelatedBean> bean) {
        if (!isViewAttached()) {
          return;
        }
        getView().showRelatedDialog(orderId, bean.getData(), orderBtnType);
        getView().onComplete();
      }
    });
  }
}
