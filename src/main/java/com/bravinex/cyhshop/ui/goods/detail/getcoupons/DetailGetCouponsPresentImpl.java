/*
 * Loads the coupons offered on an item detail page and claims single coupons, keeping results in
 * two public fields that the dialog reads directly. loadCouponList picks one of two endpoints by a
 * config flag; both refill coupons, and only the newer one sets couponCenterBean. receiveCoupon
 * claims by list position, then either patches that entry in place or asks the view to reload.
 * Each public method returns at once when no view is attached.
 */
package com.bravinex.cyhshop.ui.goods.detail.getcoupons;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.market.bean.GetCouponCenterBeanNew;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.cyhshop.ui.market.bean.ReceivableCouponsBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 领取优惠券的控制器
 */
public class DetailGetCouponsPresentImpl extends YCBasePresenterImpl<DetailGetCouponsContract.IVIew> implements DetailGetCouponsContract.IPresent {
    /**
     * The dialog passes this list to its adapter and indexes it by position when claiming; this
     * class only clears and refills it, never reassigns it.
     */
    public List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> coupons = new ArrayList<>();
    /**
     * Only the newer endpoint sets this; the older path leaves it as it was, which is null unless
     * it was set earlier.
     */
    public GetCouponCenterBeanNew couponCenterBean = null;

    @Override
    public void loadCouponList(GetCouponsListRequest couponsListRequest) {
        if (!isViewAttached()) return;
        // When the flag is on, the older goods-list endpoint is used; otherwise the item coupon
        // info endpoint, which also returns header data.
        if(ConfigHelper.isCouponListOldApi()){
            // The loading dialog appears only when the dialog marked this load as visible;
            // background reloads after a claim pass false.
            if (isVisible()) {
                getView().showLoading("");
            }
            CouponApi$Call.getReceiveCouponGoodsList(JsonUtil.toJson(couponsListRequest), new YcNetSmartCallback<CaiRespV2.BizData<GetCouponsCenterBean>>(this) {
                @Override
                public void showError(@NotNull CaiException e) {
                    // HTTP errors go to onDataError, which shows the error page; other failures go
                    // to onRequestError, which only shows a toast.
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
                public void onData(CaiRespV2.BizData<GetCouponsCenterBean> data) {
                    getView().hideLoading();
                    GetCouponsCenterBean couponsBean = data.getData();
                    // A null body, a null list or an empty list all switch to the empty page;
                    // coupons keeps its old entries and onComplete is not called.
                    if (couponsBean == null || couponsBean.getCouponReceiveDetailVOS() == null) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    } else {
                        if (couponsBean.getCouponReceiveDetailVOS().size() == 0) {
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        } else {
                            // Cleared only once a non-empty replacement is in hand.
                            coupons.clear();
                            coupons.addAll(couponsBean.getCouponReceiveDetailVOS());
                            getView().updateView();
                            getView().onComplete();
                        }
                    }

                }
            });
        } else {
            if (isVisible()) {
                getView().showLoading("");
            }
            CouponApi$Call.getItemCouponInfo(JsonUtil.toJson(couponsListRequest), new YcNetSmartCallback<CaiRespV2.BizData<GetCouponCenterBeanNew>>(this) {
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
                public void onData(CaiRespV2.BizData<GetCouponCenterBeanNew> data) {
                    getView().hideLoading();
                    // Unlike the older path, onComplete fires before the data is checked, so it
                    // runs for the empty case too.
                    getView().onComplete();
                    if (data.getData() == null) {
                        getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        return;
                    } else {
                        ReceivableCouponsBean receivableCoupons = data.getData().getReceivableCoupons();
                        // Stored before updateView so the dialog can draw its header. coupons is
                        // cleared even when no receivable coupons come back, so the view then
                        // shows the header over an empty list instead of the empty page.
                        couponCenterBean = data.getData();
                        coupons.clear();

                        if (receivableCoupons != null && CaiEmptyUtils.isNotEmpty(receivableCoupons.getCouponReceiveDetailVOS())) {
                            coupons.addAll(receivableCoupons.getCouponReceiveDetailVOS());
                        }
                        getView().updateView();
                    }
                }
            });
        }
    }

    @Override
    public void receiveCoupon(GetCouponsRequest couponsRequest, final int position) {
        // Loading is shown here regardless of the visible flag.
        if (!isViewAttached()) return;
        getView().showLoading("");
        CouponApi$Call.receiveCoupon(JsonUtil.toJson(couponsRequest), new YcNetSmartCallback<CaiRespV2.BizData<GetCouponsBean>>(this) {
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
            public void onData(CaiRespV2.BizData<GetCouponsBean> data) {
                getView().hideLoading();
                // Looks the entry up by the position given at claim time; a null entry ends the
                // callback with no message and no onCouponReceived.
                GetCouponsCenterBean.CouponReceiveDetailVOSBean bean = coupons.get(position);
                if (bean == null) {
                    return;
                }

                getView().showMessage(data.getData().getMsg());
                // On success the entry's button label, button type, percentage and received count
                // are taken from the response and the list is redrawn; on failure the whole list
                // is quietly reloaded through refreshCoupons.
                if (data.getData().isSuccess()) {
                    bean.setButtonDisplayName(data.getData().getButtonName());
                    bean.setButtonDisplayType(data.getData().getButtonDisplayType());

                    bean.setPercentageNum(data.getData().getPercentageNum());
                    bean.setUserReceivedNumStr(data.getData().getUserReceivedNum());

                    getView().updateView();
                } else {
                    getView().refreshCoupons();
                }

                // Runs on both outcomes, so the dialog records a receipt and posts its event even
                // when the response reports failure.
                getView().onCouponReceived();
                getView().onComplete();
            }

        });
    }
}
