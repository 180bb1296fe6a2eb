/*
 * Presenter for the refund detail screen that runs three network requests and reports each result
 * to the attached view. replayOrder and loadCustomerService use callback-based API calls. These
 * hide loading, then show data or route the error, then call onComplete. loadRefundDetail uses the
 * same callback style when the "merchant/refund-detail" config flag is on. Otherwise it sends an
 * Rx request with the login token, and there each view call is guarded by isViewAttached. The view
 * must be attached before the callback paths finish, because their callbacks call getView()
 * without checking.
 */
package com.bravinex.cyhshop.ui.order.refund.detail;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderRequest;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 退货详情
 */
public class RefundDetailPresentImpl extends YCBasePresenterImpl<RefundDetailContract.IVIew> implements RefundDetailContract.IPresent {

    @Inject
    public RefundDetailPresentImpl() {
    }

    @Override
    public void replayOrder(ReplayOrderRequest request) {
        // Returns before any request when no view is attached, so no loading indicator is shown
        // that nothing would hide.
        if (!isViewAttached()) return;
        getView().showLoading("");
        // The request is serialized to JSON before sending, and the callback is given this
        // presenter.
        OrderApi$Call.reorder(JsonUtil.toJson(request),new YcNetSmartCallback<CaiRespV2.BizData<ReplayOrderBean>>(this) {

            @Override
            public void showError(@NotNull CaiException e) {
                // The base handling runs first. Then loading is hidden and the error is routed:
                // HTTP failures go to onDataError, others to onRequestError. onComplete ends both
                // branches.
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
            public void onData(CaiRespV2.BizData<ReplayOrderBean> bizData) {
                getView().hideLoading();
                getView().showReplayResult(bizData.getData());
                getView().onComplete();
            }
        });
    }

    @Override
    public void loadCustomerService() {
        Map<String, Object> map = new HashMap<>();
        // The warehouse id currently selected in StoreManager scopes the customer service lookup.
        map.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());
        // Loading is shown only when the view is visible, yet both callbacks below call
        // hideLoading unconditionally.
        if (isVisible()) {
            getView().showLoading(null);
        }
        CommonApiV2$Call.getCustomerServiceInfo( map, new YcNetSmartCallback<CaiRespV2.BizData<CustomerServiceBean>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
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
            public void onData(@NonNull CaiRespV2.BizData<CustomerServiceBean> bizData) {
                getView().hideLoading();
                getView().showCustomerService(bizData.getData());
                getView().onComplete();
            }
        });

    }

    @Override
    public void loadRefundDetail(OrderDetailRequest request) {
        // With the flag on, the callback API is used and the method returns early; with it off,
        // control falls through to the Rx request below.
        if (ConfigHelper.isEnabled("merchant/refund-detail")) {
            getView().showLoading(null);
            OrderApi$Call.getReturnDetail(request,new YcNetSmartCallback<CaiRespV2.BizData<RefundOrderDetailBean>>(this) {
                @Override
                public void showError(@NotNull CaiException e) {
                    // Unlike the other two callbacks, this one skips super.showError and calls
                    // hideLoading after onComplete; no loading check or attach check precedes it.
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onComplete();
                    getView().hideLoading();

                }

                @Override
                public void onData(CaiRespV2.BizData<RefundOrderDetailBean> bizData) {
                    getView().showRefundDetail(bizData.getData());
                    getView().onComplete();
                    getView().hideLoading();
                }
            });
            return;
        }
        // 创建RequestBody对象
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
        // This path shows no loading indicator and passes the login token as its own argument next
        // to the raw JSON body; each observer method checks isViewAttached because the reply can
        // arrive after the view has gone.
        YCRxRequest.getInstance().getCommonService()
                .getRefundDetail(YCAppContext.getInstance().getLoginToken(), requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(new YCRxObserver<RefundOrderDetailBean>() {
                    @Override
                    protected void onFailure(CaiException e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // onFailure reports through onRequestError, while onException below
                        // reports through onDataError.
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
                    protected void onSuccess(RefundOrderDetailBean bean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The bean is passed as received; onComplete is sent separately from
                        // onFinish.
                        getView().showRefundDetail(bean);
                    }
                });
    }
}
