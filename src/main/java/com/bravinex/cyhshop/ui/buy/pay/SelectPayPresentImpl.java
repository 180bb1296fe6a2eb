/*
 * Drives the pay-method screen. It sends order, pay-way, cancel, debt, second-pay, push-switch and
 * pay-status requests, and reports each outcome to the attached SelectPayContract view. Requests
 * take one of two routes. One is callback helpers (OrderApi$Call, TradeApi$Call, UserApi$Call)
 * with YcNetSmartCallback or CaiNetCallback. The other is RxJava streams from YCRxRequest,
 * composed with RxSchedulers.applySchedulers(this) and finished by a YCRxObserver. Several
 * handlers check isViewAttached() before touching the view, because a reply can arrive after the
 * screen has gone. queryPayStatus polls repeatedly through QueryPayStatusRetryWithDelay for as
 * long as the server reports the payment as still in progress.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.ResultBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.net.TradeApi$Call;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.buy.bean.CancelPayRequest;
import com.bravinex.cyhshop.ui.buy.bean.ContinuePayRequest;
import com.bravinex.cyhshop.ui.buy.bean.OrderPayStatus;
import com.bravinex.cyhshop.ui.buy.bean.PayDebtRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysWrapperBean;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2.BizData;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 选择支付方式的Presenter,改变支付按钮状态,显示支付状态
 */
public class SelectPayPresentImpl extends YCBasePresenterImpl<SelectPayContract.IVIew> implements SelectPayContract.IPresent {

    /**
     * Holds no state of its own, so Dagger builds it with this empty constructor; the view is
     * reached only through the base presenter's getView() and isViewAttached().
     */
    @Inject
    public SelectPayPresentImpl() {
    }

    /**
     * Creates an order from the whole request serialized to JSON. On success the view gets
     * onPaySuccess, then onPayOrderSuccess with the returned PayOrderBean. On failure it gets an
     * error callback, then onOrderError. onComplete comes last in both cases.
     */
    @Override
    public void payOrder(PayOrderRequest payOrder) {
        // Nothing is sent when no view is attached; the loading indicator appears only if the view
        // is also visible.
        if(!isViewAttached()){return;}
        if(isVisible()){
            getView().showLoading("");
        }

        OrderApi$Call.createOrder(JsonUtil.toJson(payOrder), new YcNetSmartCallback<BizData<PayOrderBean>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                // super.showError runs first so YcNetSmartCallback keeps its own error handling.
                // e.isHttp() then sends HTTP failures to onDataError and all other failures to
                // onRequestError.
                super.showError(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onOrderError(e);
                getView().onComplete();
            }

            @Override
            public void onData(BizData<PayOrderBean> data) {
                getView().onPaySuccess();
                getView().onPayOrderSuccess(data.getData());
                getView().onComplete();
            }
        });
    }

    /**
     * 查询可用的支付方式
     *
     * @param settleId 结算单的ID(和orderId两者只有一个)
     * @param orderId  订单的ID
     */
    @Override
    public void loadPayWays(@Nullable String settleId, @Nullable String orderId) {
        // When both ids are empty, the toast shows only in debug builds. The request is still
        // sent, with an empty query map.
        if (CaiEmptyUtils.isEmpty(settleId) && CaiEmptyUtils.isEmpty(orderId) && CaiGlobalConfig.debugEnabled) {
            CaiToast.showShortMessage("结算单ID(settleId)和订单Id(orderId)两者需有且只有一个");
        }

        Map<String, Object> queryParams = new HashMap<>();
        // settleId wins when both are given, so at most one key is sent. For example, settleId
        // "s1" with orderId "o1" sends only settleId=s1.
        if (CaiEmptyUtils.isNotEmpty(settleId)) {
            queryParams.put("settleId", settleId);
        } else if (CaiEmptyUtils.isNotEmpty(orderId)) {
            queryParams.put("orderId", orderId);
        }

        // This is a plain CaiNetCallback rather than YcNetSmartCallback, so each handler checks
        // isViewAttached() itself. onComplete is sent before the result in both branches.
        TradeApi$Call.getPayWays(queryParams, new CaiNetCallback<BizData<PayWaysWrapperBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onComplete();
                getView().onDataError(e);
            }

            @Override
            public void onSuccess(@NonNull BizData<PayWaysWrapperBean> data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onComplete();
                // Only the list inside the wrapper reaches showPayWays.
                getView().showPayWays(data.getData().getList());
            }
        });
    }

    /**
     * 改变支付按钮状态
     *
     * @param payOrderId 支付id
     * @param buyType    购买类型
     */
    @Deprecated
    @Override
    public void updatePayButtonState(String payOrderId, int buyType) {
        // payOrderId and buyType go into the request body through ReqBody.ofMap, sent with the
        // login token. The boolean in the ResultBean becomes the pay button's enabled state.
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderId", payOrderId);
        params.put("buyType", buyType);
        YCRxRequest.getInstance()
                .getCommonService()
                .cancelDtf(YCAppContext.getInstance().getLoginToken(), ReqBody.ofMap(params))
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new YCRxObserver<ResultBean>() {
                    // YCRxObserver splits the outcome into onFailure, onException, onSuccess and
                    // onFinish. Here failures go to onRequestError, exceptions go to onDataError,
                    // and onFinish ends with onComplete.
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
                    protected void onException(CaiException e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onDataError(e);
                    }

                    @Override
                    protected void onSuccess(ResultBean bean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().setPayButtonEnabled(bean.isResult());
                    }
                });
    }

    /**
     * 支付欠款
     *
     * @param request 请求数据
     */
    @Deprecated
    @Override
    public void payDebt(PayDebtRequest request) {
        // The request is serialized by hand into a JSON body with an application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
        YCRxRequest.getInstance()
                .getCommonService()
                .getDebtTransactionFlow(YCAppContext.getInstance().getLoginToken(), body)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new YCRxObserver<PayOrderBean>() {
                    @Override
                    protected void onFailure(CaiException e) {
                        // Both error paths call the general error callback first and then
                        // onOrderError, so the view reacts to a failed debt payment as it does to
                        // a failed order.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onRequestError(e);
                        getView().onOrderError(e);
                    }

                    @Override
                    protected void onFinish() {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onComplete();
                    }

                    @Override
                    protected void onException(CaiException e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onDataError(e);
                        getView().onOrderError(e);
                    }

                    @Override
                    protected void onSuccess(PayOrderBean bean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The PayOrderBean from the debt flow goes to onPayDebtSuccess rather than
                        // to onPayOrderSuccess.
                        getView().onPayDebtSuccess(bean);
                    }
                });

    }

    @Override
    public void cancelPay(CancelPayRequest request) {
        // Unlike payOrder, the loading indicator here is shown whenever a view is attached,
        // whether or not it is visible.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading("");
        // The whole cancel request is serialized to JSON.
        OrderApi$Call.cancelPay(JsonUtil.toJson(request), new YcNetSmartCallback<BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                // Error handling matches payOrder except that onOrderError is not called, so a
                // failed cancel is not reported as an order error.
                super.showError(e);

                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(BizData<GWTransitionBean<Boolean>> data) {
                // The Boolean inside the GWTransitionBean is passed to onCancelPayResult between
                // hideLoading and onComplete.
                getView().hideLoading();
                getView().onCancelPayResult(data.getData().getResult());
                getView().onComplete();
            }
        });
    }

    /**
     * Sends the push status as the query parameter "status" without touching the view. Success
     * does nothing, and errors get only YcNetSmartCallback's default handling through
     * super.showError.
     */
    @Override
    public void switchPush(int pushStatus) {
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("status", pushStatus);
        UserApi$Call.switchPush(queryParams, new YcNetSmartCallback<BizData<Object>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                super.showError(e);
            }

            @Override
            public void onData(BizData<Object> data) {
            }
        });
    }

    /**
     * Polls the pay status of one serial number. Each attempt posts {"serialNumber": ...} as JSON.
     * An in-progress reply becomes a PayException, and retryWhen hands it to
     * QueryPayStatusRetryWithDelay, which can resubscribe to the whole flatMap. Any other reply
     * reaches showPayStatus, and completion then calls onPaySuccess.
     */
    @Override
    public void queryPayStatus(String serialNumber) {
        // The request is built inside flatMap rather than directly, so every resubscription from
        // retryWhen issues a fresh network call instead of replaying an old result.
        Observable.just(serialNumber)
                .flatMap(new Function<String, ObservableSource<BizData<OrderPayStatus>>>() {
                    @Override
                    public ObservableSource<BizData<OrderPayStatus>> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        Map<String, Object> queryParams = new HashMap<>();
                        // Uses the captured serialNumber rather than s; both hold the same value
                        // because just emits exactly that argument.
                        queryParams.put("serialNumber", serialNumber);

                        return OrderApi$Call.getPayStatusObservable(JsonUtil.toJson(queryParams))
                                .flatMap(new Function<BizData<OrderPayStatus>, ObservableSource<BizData<OrderPayStatus>>>() {
                                    @Override
                                    public ObservableSource<BizData<OrderPayStatus>> apply(@io.reactivex.annotations.NonNull BizData<OrderPayStatus> data) throws Exception {
                                        // A missing body or status is passed on unchanged and
                                        // never retried.
                                        if (data == null || data.getData() == null) {
                                            return Observable.just(data);
                                        }

                                        OrderPayStatus payStatus = data.getData();
                                        // 仍在处理中:抛出异常,由重试逻辑按间隔时间再次查询
                                        if (payStatus.getActionStatus() == 0 && payStatus.getIntervalTime() > 0) {
                                            LogUtil.debug("延迟时间", payStatus.getIntervalTime());
                                            // The exception carries errorMessage, actionStatus and
                                            // intervalTime for the retry handler. For example,
                                            // actionStatus 0 with intervalTime 3 triggers another
                                            // query, while actionStatus 0 with intervalTime 0
                                            // falls through and is emitted as the final status.
                                            return Observable.error(new QueryPayStatusRetryWithDelay.PayException(payStatus.getErrorMessage(), payStatus.getActionStatus(), payStatus.getIntervalTime()));
                                        }

                                        return Observable.just(data);
                                    }
                                });
                    }
                })
                .retryWhen(new QueryPayStatusRetryWithDelay())
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new Observer<BizData<OrderPayStatus>>() {
                    // The Disposable is not stored by this method; the handlers below guard view
                    // access with isViewAttached().
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BizData<OrderPayStatus> statusBizData) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().showPayStatus(statusBizData.getData());
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Whatever error the retry handler passes on, whether a request failure or
                        // a PayException, is wrapped in a CaiException with the original as its
                        // cause.
                        getView().onPayFailed(new CaiException(e.getMessage(), e));
                    }

                    @Override
                    public void onComplete() {
                        // Completion follows the single final emission, so onPaySuccess comes
                        // after showPayStatus whatever actionStatus that status held.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onPaySuccess();
                    }
                });
    }

    @Override
    public void continuePay(ContinuePayRequest request) {
        // The remote switch "merchant/second-pay" chooses between the TradeApi$Call callback path
        // and the Rx paySecond endpoint. Both paths hand the resulting PayOrderBean to
        // onContinuePaySuccess.
        if(ConfigHelper.isEnabled("merchant/second-pay")){
            getView().showLoading(null);
            TradeApi$Call.createSecondPayOrder(request,new YcNetSmartCallback<BizData<PayOrderBean>>(this){
                @Override
                public void showError(@NonNull CaiException e) {
                    // Same split as payOrder, but without super.showError and without
                    // onOrderError.
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    // In this branch onComplete follows both success and failure; onPaySuccess
                    // follows only success.
                    getView().onComplete();
                }

                @Override
                public void onData(@NonNull BizData<PayOrderBean> data) {
                    getView().onContinuePaySuccess(data.getData());
                    getView().onComplete();
                    getView().onPaySuccess();
                }
            });
        }else {
            // This branch serializes the same ContinuePayRequest to JSON itself and sends it with
            // the login token.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
            YCRxRequest.getInstance()
                    .getCommonService()
                    .paySecond(YCAppContext.getInstance().getLoginToken(), body)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(new YCRxObserver<PayOrderBean>(isVisible()) {
                        @Override
                        protected void onFailure(CaiException e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onRequestError(e);
                            getView().onOrderError(e);
                        }

                        @Override
                        protected void onFinish() {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onComplete();
                        }

                        @Override
                        protected void onException(CaiException e) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onDataError(e);
                            getView().onOrderError(e);
                        }

                        @Override
                        protected void onSuccess(PayOrderBean bean) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().onContinuePaySuccess(bean);
                        }
                    });
        }
    }
}
