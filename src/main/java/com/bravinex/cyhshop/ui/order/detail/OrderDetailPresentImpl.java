/*
 * Runs the order-detail screen's network requests and reports each outcome to the attached view.
 * Each method builds a JSON or map body from its arguments and sends it. Most then pick a
 * transport by a ConfigHelper switch: when the switch is on, an OrderApi$Call request whose
 * YcNetSmartCallback splits failures by e.isHttp() into onDataError or onRequestError. Otherwise
 * an Rx call on YCRxRequest's common service is used, observed by a YCRxObserver whose onSuccess,
 * onFailure, onException and onFinish map onto the view. Every path ends with onComplete on both
 * success and failure. loadOrderDetail, replayOrder and confirmOrder have only the first path, and
 * loadOrderTotal uses a plain CaiNetCallback.
 */
package com.bravinex.cyhshop.ui.order.detail;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.OrderApi;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.CancelPayOrderRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderDebtInfo;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * getView, isViewAttached and isVisible come from the base presenter, and this presenter is handed
 * to each smart callback and to the scheduler transformer.
 */
public class OrderDetailPresentImpl extends YCBasePresenterImpl<OrderDetailContract.IVIew> implements OrderDetailContract.IPresent {

    /**
     * The no-argument injectable constructor is what OrderDetailPresentImpl_Factory calls.
     */
    @Inject
    public OrderDetailPresentImpl() {
    }

    @Override
    public void cancelPaidOrderCheck(CancelPayOrderRequest request) {

        // The switch is read on every call, so the transport is chosen afresh for each request.
        if(ConfigHelper.isEnabled("merchant/cancel-paid-order-check")){
            // With no view attached it returns before any request is sent, so nothing is shown or
            // delivered.
            if (!isViewAttached()){
                return;
            }
            getView().showLoading("");
            OrderApi$Call.checkCancelOrder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<PayOrderCheckBean>>(this) {
                @Override
                public void onFailure(@NotNull CaiException e) {
                    // The base callback's failure handling runs before the view is told anything.
                    super.onFailure(e);
                    getView().hideLoading();
                    // A failure with isHttp() true goes to onDataError and any other failure goes
                    // to onRequestError.
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    // Sent after either error branch, so the view always gets a final signal.
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<PayOrderCheckBean> bizData) {
                    getView().hideLoading();
                    getView().showPayOrderCheck(bizData.getData());
                    getView().onComplete();
                }
            });
        }else{
            // The same serialized request as the other path, wrapped as an application/json body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),JsonUtil.toJson(request));
            // This transport passes the login token as its own argument, beside the body.
            YCRxRequest.getInstance().getCommonService().checkCancelPaidOrder(YCAppContext.getInstance().getLoginToken(),body)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<PayOrderCheckBean>(true) {
                        @Override
                        protected void onFailure(CaiException e) {
                            // Each Rx callback checks attachment again because the view may have
                            // gone while the request ran.
                            if (!isViewAttached()){
                                return;
                            }
                            // On this path onFailure maps to onRequestError and onException to
                            // onDataError.
                            getView().onRequestError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().onComplete();
                        }

                        @Override
                        protected void onException(CaiException e) {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().onDataError(e);
                        }

                        @Override
                        protected void onSuccess(PayOrderCheckBean payOrderCheckBean) {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().showPayOrderCheck(payOrderCheckBean);
                        }
                    });
        }
    }

    @Override
    public void cancelOrder(CancelPayOrderRequest request) {
        if (ConfigHelper.isEnabled("merchant/cancel-order")) {
            getView().showLoading("");
            // The result arrives wrapped in GWTransitionBean, and getResult() unwraps the Boolean
            // for the view.
            OrderApi$Call.cancelOrder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
                @Override
                public void onFailure(@NotNull CaiException e) {
                    super.onFailure(e);
                    getView().hideLoading();
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> booleanBizData) {
                    getView().hideLoading();
                    getView().showCancelResult(booleanBizData.getData().getResult());
                    getView().onComplete();
                }
            });
        } else {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
            // On this path the service returns the Boolean directly, with no wrapper.
            YCRxRequest.getInstance().getCommonService().cancelOrder(YCAppContext.getInstance().getLoginToken(), body)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<Boolean>(true) {
                        @Override
                        protected void onException(CaiException e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onDataError(e);
                        }

                        @Override
                        protected void onFailure(CaiException e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onRequestError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onComplete();
                        }

                        @Override
                        protected void onSuccess(Boolean result) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().showCancelResult(result);
                        }
                    });
        }

    }

    @Override
    public void replayOrder(ReplayOrderRequest request) {
        if (!isViewAttached()){
            return;
        }
        // Loading is shown only while the view is visible, yet hideLoading is still called on both
        // outcomes below.
        if (isVisible()){
            getView().showLoading("");
        }

        // Reorder has a single transport, with no config switch.
        OrderApi$Call.reorder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<ReplayOrderBean>>(this) {
            @Override
            public void onFailure(@NotNull CaiException e) {
                super.onFailure(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<ReplayOrderBean> bizData) {
                getView().hideLoading();
                getView().showReplayOrder(bizData.getData());
                getView().onComplete();
            }
        });
    }

    @Override
    public void confirmOrder(OrderDetailRequest request) {
        if (!isViewAttached()){
            return;
        }
        getView().showLoading("");
        // Like cancelOrder, the Boolean comes from the GWTransitionBean wrapper's getResult().
        OrderApi$Call.confirmOrder(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onFailure(@NotNull CaiException e) {
                super.onFailure(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> bizData) {
                getView().hideLoading();
                getView().showOrderConfirmResult(bizData.getData().getResult());
                getView().onComplete();
            }
        });
    }

    @Override
    public void bindDriver(String driverPhone, String orderId) {
        // One map serves both transports: it becomes a JSON string for OrderApi$Call or a body
        // through ReqBody.ofMap.
        Map<String, Object> map = new HashMap<>();
        map.put("receiverMobile",driverPhone);
        map.put("orderId",orderId);
        if(ConfigHelper.isEnabled("merchant/order/driver/bind")){
            // No loading indicator is shown for this request, so neither callback calls
            // hideLoading.
            OrderApi$Call.getVirtualPhone(JsonUtil.toJson(map), new YcNetSmartCallback<CaiRespV2.BizData<OrderVirtualPhoneBean>>(this) {
                @Override
                public void onData(CaiRespV2.BizData<OrderVirtualPhoneBean> data) {
                    getView().showVirtualPhone(data.getData());
                    getView().onComplete();
                }

                @Override
                public void onFailure(@NonNull CaiException e) {
                    super.onFailure(e);
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onComplete();
                }
            });
        }else{
            // This Rx call takes only the body and passes no login token.
            YCRxRequest.getInstance().getCommonService().bindDriver(ReqBody.ofMap(map))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<OrderVirtualPhoneBean>() {
                        @Override
                        protected void onFailure(CaiException e) {
                            if(!isViewAttached())return;
                            getView().onRequestError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if(!isViewAttached())return;
                            getView().onComplete();
                        }

                        @Override
                        protected void onException(CaiException e) {
                            if(!isViewAttached())return;
                            getView().onDataError(e);
                        }

                        @Override
                        protected void onSuccess(OrderVirtualPhoneBean orderVirtualPhoneBean) {
                            if(!isViewAttached())return;
                            getView().showVirtualPhone(orderVirtualPhoneBean);
                        }
                    });
        }

    }

    @Override
    public void loadPreSecondPayInfo(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId",orderId);
        // Shares its map-building with bindDriver, keyed only by orderId.
        if(ConfigHelper.isEnabled("merchant/pre-second-pay-info")){
            if (!isViewAttached()){
                return;
            }
            if (isVisible()){
                // Passes null as the loading message, where the other methods pass an empty
                // string.
                getView().showLoading(null);
            }
            OrderApi$Call.getSecondPayInfo(JsonUtil.toJson(map), new YcNetSmartCallback<CaiRespV2.BizData<AwaitPayOrderBean>>(this) {
                @Override
                public void onFailure(@NotNull CaiException e) {
                    super.onFailure(e);
                    getView().hideLoading();
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<AwaitPayOrderBean> bizData) {
                    getView().hideLoading();
                    // orderId is the captured method argument, returned with the payload so the
                    // view can tell which order it belongs to.
                    getView().showAwaitPayInfo(bizData.getData(),orderId);
                    getView().onComplete();
                }
            });
        }else{
            YCRxRequest.getInstance().getCommonService().getPreSecondPayInfo(YCAppContext.getInstance().getLoginToken(), ReqBody.ofMap(map))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<AwaitPayOrderBean>(isVisible()) {
                        @Override
                        protected void onFailure(CaiException e) {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().onRequestError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().onComplete();
                        }

                        @Override
                        protected void onException(CaiException e) {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().onDataError(e);
                        }

                        @Override
                        protected void onSuccess(AwaitPayOrderBean orderPaymentBean) {
                            if (!isViewAttached()){
                                return;
                            }
                            getView().showAwaitPayInfo(orderPaymentBean,orderId);
                        }
                    });
        }
    }

    @Override
    public void loadOrderDetail(OrderDetailRequest request) {
        // Sends at once, with no attachment check, no loading indicator and no config switch.
        OrderApi$Call.getOrderDetail(JsonUtil.toJson(request),new YcNetSmartCallback<CaiRespV2.BizData<OrderDetailBean>>(this){
            @Override
            public void onFailure(@NonNull CaiException e) {
                super.onFailure(e);
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<OrderDetailBean> bizData) {
                getView().showOrderDetail(bizData.getData());
                getView().onComplete();
            }
        });
    }

    @Override
    @Deprecated
    public void loadOrderDebtInfo(String orderId) {
        Map<String,Object> map = new HashMap<>();
        map.put("orderId",orderId);
            YCRxRequest.getInstance().getCommonService().getOrderDebtInfo(YCAppContext.getInstance().getLoginToken(),ReqBody.ofMap(map))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<OrderDebtInfo>() {
                        @Override
                        protected void onFailure(CaiException e) {
                            if(!isViewAttached())return;
                            getView().onRequestError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if(!isViewAttached())return;
                            getView().onComplete();
                        }

                        @Override
                        protected void onException(CaiException e) {
                            if(!isViewAttached())return;
                            getView().onDataError(e);
                        }

                        @Override
                        protected void onSuccess(OrderDebtInfo orderDebtInfo) {
                            if(!isViewAttached())return;
                            getView().showOrderDebt(orderDebtInfo);
                        }
                    });

    }

    @Override
    public void loadOrderTotal(String orderId, String btnType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        // Takes the parameter map itself rather than a JSON string, and the callback is not given
        // the presenter, so each branch checks attachment itself.
        OrderApi$Call.getRelatedOrderList(paramsMap, new CaiNetCallback<CaiRespV2.BizData<OrderTotalRelatedBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (!isViewAttached()){
                    return;
                }
                // Every failure goes to onRequestError, with no isHttp split as in the smart
                // callbacks.
                getView().onRequestError(e);
                getView().onComplete();
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<OrderTotalRelatedBean> relatedBeanBizData) {
                if (!isViewAttached()){
                    return;
                }
                // Both orderId and btnType are passed back, so the view knows which order and
                // which button the totals answer.
                getView().showOrderTotal(orderId, relatedBeanBizData.getData(), btnType);
                getView().onComplete();
            }
        });
    }
}
