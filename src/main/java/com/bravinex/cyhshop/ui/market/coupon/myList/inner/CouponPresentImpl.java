/*
 * Fetches one page of coupons and reports the outcome to the attached view. requestCoupons
 * serializes the CouponRequest to JSON and calls getCouponList. On failure, the view gets
 * onDataError for HTTP errors or onRequestError for others, then onLoadComplete and onComplete. On
 * success, an empty payload goes to onStatusChanged, while any other payload goes to showCoupons
 * followed by onComplete.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.inner;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.ui.market.bean.CouponRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CouponPresentImpl extends YCBasePresenterImpl<CouponContract.IVIew> implements CouponContract.IPresent {
    @Inject
    public CouponPresentImpl() {

    }


    @Override
    public void requestCoupons(CouponRequest couponRequest, boolean forceLoading) {
        // Without an attached view no request is sent, so none of the view callbacks below can
        // fire.
        if (!isViewAttached()) {
            return;
        }
        // Only a forced load shows the loading view. Refresh and load-more pass false and rely on
        // the list's own indicators.
        if (forceLoading) {
            getView().showLoading(null);
        }
        CouponApi$Call.getCouponList(JsonUtil.toJson(couponRequest), new YcNetSmartCallback<CaiRespV2.BizData<CouponListBean>>(this) {

                    @Override
                    public void showError(@NotNull CaiException e) {
                        super.showError(e);
                        if (e.isHttp()) {
                            CouponPresentImpl.this.getView().onDataError(e);
                        } else {
                            CouponPresentImpl.this.getView().onRequestError(e);
                        }
                        // The error handlers run first, then onLoadComplete marks a failed later
                        // page, then onComplete ends a first-page refresh.
                        CouponPresentImpl.this.getView().onLoadComplete();
                        CouponPresentImpl.this.getView().onComplete();
                    }

                    @Override
                    public void onData(CaiRespV2.BizData<CouponListBean> bizData) {
                        // The loading view is hidden before the null check, so it is cleared on
                        // both the empty path and the data path.
                        CouponPresentImpl.this.getView().hideLoading();
                        CouponListBean couponListBean = bizData.getData();
                        if (couponListBean == null) {
                            CouponPresentImpl.this.getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                            return;
                        }
                        //显示数据的逻辑
                        CouponPresentImpl.this.getView().showCoupons(couponListBean);
                        CouponPresentImpl.this.getView().onComplete();
                    }
                }
        );
    }
}
