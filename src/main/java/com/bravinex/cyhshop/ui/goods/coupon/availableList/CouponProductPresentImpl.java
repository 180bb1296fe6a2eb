/*
 * Loads the products a coupon applies to and passes the result to the attached view. A config
 * switch picks the path. When it is on, the request is sent as JSON through CouponApi$Call with a
 * YcNetSmartCallback. When it is off, the same JSON is posted with the login token through the Rx
 * common service, and an observer receives the result. Both paths show the no-data status when the
 * record list is null or empty, and otherwise hand the bean to showRecommendList.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.goods.bean.CouponProductRequest;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class CouponProductPresentImpl extends YCBasePresenterImpl<CouponProductContract.IVIew> implements CouponProductContract.IPresent {
    @Inject
    public CouponProductPresentImpl() {
    }

    @Override
    public void loadCouponProducts(CouponProductRequest request) {
        // The config switch picks the request path. The return at the end of this block means the
        // Rx path below runs only when the switch is off.
        if (ConfigHelper.isEnabled("merchant/redpaper/limit-sku-list")) {
            // On this path a detached view stops the request before it is sent.
            if (!isViewAttached()) {
                return;
            }
            // The loading indicator appears only while the view is visible. The call still goes
            // out when the view is hidden.
            if (isVisible()) {
                getView().showLoading(null);
            }
            CouponApi$Call.getCouponGoodsList(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
                @Override
                public void showError(@NotNull CaiException e) {
                    super.showError(e);
                    // HTTP-level failures go to onDataError and all others go to onRequestError.
                    // In both cases the view then gets load-more-failed and complete, so paging
                    // and refresh state are reset.
                    if (e.isHttp()) {
                        getView().onDataError(e);
                    } else {
                        getView().onRequestError(e);
                    }
                    getView().onLoadMoreFailed();
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<RecommendedBean> bizData) {
                    // Loading is hidden before the data is inspected, so it is hidden in the
                    // no-data cases too.
                    getView().hideLoading();
                    RecommendedBean recommendedBean = bizData.getData();
                    // A null list and an empty list both map to the same no-data status. In these
                    // cases this path does not call onComplete; it calls it only after showing
                    // records.
                    if (recommendedBean.getRecords() == null) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                        return;
                    }
                    if (recommendedBean.getRecords().size() == 0) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                    } else {
                        getView().showRecommendList(recommendedBean);
                        getView().onComplete();
                    }

                }
            });
            return;
        }
        // The visibility flag is read once, when the observer is created. Each override checks
        // isViewAttached because the response can arrive after the view has detached.
        YCRxObserver<RecommendedBean> observer = new YCRxObserver<RecommendedBean>(isVisible()) {
            @Override
            protected void onFailure(CaiException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onRequestError(e);
                getView().onLoadMoreFailed();
            }

            @Override
            protected void onFinish() {
                if (!isViewAttached()) {
                    return;
                }
                getView().onComplete();
            }

            @Override
            protected void onException(CaiException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onDataError(exception);
                getView().onLoadMoreFailed();
            }

            @Override
            protected void onSuccess(RecommendedBean recommendedBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (recommendedBean.getRecords() == null) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                    return;
                }
                if (recommendedBean.getRecords().size() == 0) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                    return;
                }

                getView().showRecommendList(recommendedBean);
            }
        };
        // The body is the same JSON produced from the request on the other path, sent as
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                JsonUtil.toJson(
                        request));
        // The login token is passed alongside the body. The schedulers tied to this presenter are
        // applied before the observer subscribes.
        YCRxRequest.getInstance().getCommonService().listLimitSkus(
                YCAppContext.getInstance().getLoginToken(), body)
                .compose(RxSchedulers.applySchedulers(this)).subscribe(observer);
    }
}
