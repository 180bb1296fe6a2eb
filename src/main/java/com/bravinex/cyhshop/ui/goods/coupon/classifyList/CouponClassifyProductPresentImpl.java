/*
 * Loads coupon category products and category tabs, then passes the results to the attached view.
 * Each load method picks one of two transports through a config switch keyed by an API path. When
 * the switch is on, the request is sent as JSON through CouponApi$Call with a YcNetSmartCallback.
 * Otherwise the same JSON is posted, together with the login token, through the Rx service with
 * schedulers applied. On both paths, null or empty data gives a no-data status and anything else
 * goes to the view. Only product failures show the retry view.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.CouponApi;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyProductRequest;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyTabRequest;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class CouponClassifyProductPresentImpl extends YCBasePresenterImpl<CouponClassifyProductContract.IVIew> implements CouponClassifyProductContract.IPresent {


    /**
     * The empty injectable constructor lets Dagger build the presenter; the view is attached
     * afterwards through the base class.
     */
    @Inject
    public CouponClassifyProductPresentImpl() {
    }

    @Override
    public void loadProducts(CouponClassifyProductRequest couponClassifyProductRequest) {
        // use the CouponApi call when it is enabled for this path
        if (ConfigHelper.isEnabled("merchant/redpaper/sku-list-by-category")) {
            if (!isViewAttached()){
                return;
            }
            // The loading indicator appears only when the screen is visible.
            if (isVisible()) {
                getView().showLoading(null);
            }

            CouponApi$Call.getCouponCategoryGoodsList(JsonUtil.toJson(couponClassifyProductRequest), new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
                @Override
                public void showError(@NotNull CaiException errInfo) {
                    // Base handling runs first, then loading is hidden before the error is routed.
                    super.showError(errInfo);
                    getView().hideLoading();
                    // HTTP errors go to onDataError and every other failure goes to
                    // onRequestError.
                    if (errInfo.isHttp()) {
                        getView().onDataError(errInfo);
                    } else {
                        getView().onRequestError(errInfo);
                    }
                    // The retry view is shown, then onComplete ends the refresh cycle.
                    getView().showRetryView();
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<RecommendedBean> recommendedBeanBizData) {
                    getView().hideLoading();
                    RecommendedBean data = recommendedBeanBizData.getData();
                    // Null data and a records list of size 0 both set NO_DATA_TYPE_69632 and
                    // return without calling onComplete.
                    if (data == null) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        return;
                    }
                    if (data.getRecords().size() == 0) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        return;
                    }
                    getView().showProducts(data);
                    getView().onComplete();

                }
            });
            // Returning here keeps the Rx path from sending a second request.
            return;
        }
        // The observer receives the visibility as it is when the request starts.
        YCRxObserver<RecommendedBean> recommendedBeanYCRxObserver = new YCRxObserver<RecommendedBean>(isVisible()) {
            @Override
            protected void onFailure(CaiException exception) {
                // Each callback checks attachment again, because the response can arrive after the
                // view has detached.
                if (!isViewAttached()) {
                    return;
                }
                getView().onRequestError(exception);
                getView().showRetryView();
            }

            @Override
            protected void onFinish() {
                // Completion is reported in onFinish, apart from the success and failure handlers.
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
                getView().showRetryView();

            }

            @Override
            protected void onSuccess(RecommendedBean data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data == null) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    return;
                }
                if (data.getRecords().size() == 0) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    return;
                }
                getView().showProducts(data);
            }
        };
        // The body is the same JSON as on the config path, sent with the application/json media
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(couponClassifyProductRequest));
        // The login token goes as its own argument, and the schedulers are tied to this presenter.
        YCRxRequest.getInstance().getCommonService().listSkusByCategory(YCAppContext.getInstance().getLoginToken(), requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(recommendedBeanYCRxObserver);
    }

    @Override
    public void loadClassifyTabs(CouponClassifyTabRequest couponClassifyTabRequest) {
        // use the CouponApi call when it is enabled for this path
        if (ConfigHelper.isEnabled("merchant/redpaper/limit-category")) {
            if (!isViewAttached()){
                return;
            }
            if (isVisible()) {
                getView().showLoading(null);
            }
            CouponApi$Call.getCouponCategoryList(JsonUtil.toJson(couponClassifyTabRequest), new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<CouponClassIfyTabListBean>>>>(this) {
                @Override
                public void showError(@NotNull CaiException errInfo) {
                    super.showError(errInfo);
                    getView().hideLoading();
                    if (errInfo.isHttp()) {
                        getView().onDataError(errInfo);
                    } else {
                        getView().onRequestError(errInfo);
                    }
                    // Tab errors end with onComplete and, unlike product errors, show no retry
                    // view.
                    getView().onComplete();
                }

                @Override
                public void onData(CaiRespV2.BizData<GWTransitionBean<List<CouponClassIfyTabListBean>>> bizData) {
                    getView().hideLoading();
                    // The tab list sits inside GWTransitionBean; a null wrapper and a null list
                    // both become null.
                    List<CouponClassIfyTabListBean> result = bizData.getData() == null ? null : bizData.getData().getResult();
                    if (result == null) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        return;
                    }
                    // An empty list sets the no-data status but does not return, so
                    // showClassifyTabs still gets the empty list and onComplete still runs.
                    if (result.size() == 0) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    }
                    getView().showClassifyTabs(result);
                    getView().onComplete();
                }
            });
            return;
        }
        // On the Rx path the tab list arrives unwrapped.
        YCRxObserver<List<CouponClassIfyTabListBean>> listYCRxObserver = new YCRxObserver<List<CouponClassIfyTabListBean>>(isVisible()) {
            @Override
            protected void onFailure(CaiException exception) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onRequestError(exception);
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
            }

            @Override
            protected void onSuccess(List<CouponClassIfyTabListBean> data) {
                if (!isViewAttached()) {
                    return;
                }
                if (data == null) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    return;
                }
                // As on the config path, an empty list sets no-data and still reaches
                // showClassifyTabs.
                if (data.size() == 0) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                }

                getView().showClassifyTabs(data);
            }
        };
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(couponClassifyTabRequest));
        YCRxRequest.getInstance().getCommonService().listLimitCategories(YCAppContext.getInstance().getLoginToken(), requestBody)
                .compose(RxSchedulers.applySchedulers(this))
                .subscribe(listYCRxObserver);
    }
}
