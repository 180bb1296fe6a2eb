/*
 * Fetches the claimable coupons and claims one over the network, keeping the entries in coupons, a
 * list object shared with the activity's adapter. Each request returns early if no view is
 * attached and may show a loading indicator. It then sends its request serialized to JSON. Its
 * callback hides loading and sends HTTP failures to onDataError and other failures to
 * showBizError. A successful load replaces the list contents. A claim response either patches the
 * tapped entry or triggers a full reload, then posts a change event.
 */
package com.bravinex.cyhshop.ui.market.getcoupons;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 *  Description:获取优惠券信息
 **/
public class GetCouponsPresentImpl extends YCBasePresenterImpl<GetCouponsContract.IVIew> implements GetCouponsContract.IPresent {

    /**
     * The list is only changed in place (clear, addAll, setters), never reassigned, because the
     * adapter holds this same object.
     */
    public List<GetCouponsCenterBean.CouponReceiveDetailVOSBean> coupons = new ArrayList<>();


    @Inject
    public GetCouponsPresentImpl() {

    }

    @Override
    public void loadCouponList(GetCouponsListRequest couponsBody) {
        // With no view attached the method returns without sending anything.
        if (!isViewAttached()) return;
        if (isVisible()) {
            getView().showLoading("");
        }

        CouponApi$Call.getReceiveCenterCoupons(JsonUtil.toJson(couponsBody),
                new YcNetSmartCallback<CaiRespV2.BizData<GetCouponsCenterBean>>(this) {
                    @Override
                    public void showError(@NotNull CaiException bizError) {
                        // The base handling runs first; then loading is hidden, the error is
                        // routed, and the refresh header is closed.
                        super.showError(bizError);
                        getView().hideLoading();
                        if (bizError.isHttp()) {
                            getView().onDataError(bizError);
                        } else {
                            getView().showBizError(bizError);
                        }
                        getView().onComplete();
                    }

                    @Override
                    public void onData(CaiRespV2.BizData<GetCouponsCenterBean> getCouponsCenterBeanBizData) {
                        getView().hideLoading();
                        // A null body, a null list and an empty list all lead to the empty status;
                        // in these cases coupons keeps its previous entries.
                        if (getCouponsCenterBeanBizData.getData() == null
                                || getCouponsCenterBeanBizData.getData().getCouponReceiveDetailVOS() == null) {
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                        } else {
                            if (getCouponsCenterBeanBizData.getData().getCouponReceiveDetailVOS().size()==0){
                                getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                            }else {
                                // The list is cleared and refilled rather than replaced, so the
                                // adapter's reference stays valid.
                                coupons.clear();
                                coupons.addAll(getCouponsCenterBeanBizData.getData().getCouponReceiveDetailVOS());
                                getView().refreshContent();
                                getView().onComplete();
                            }

                        }
                    }
                });
    }

    @Override
    public void receiveCoupon(GetCouponsRequest couponsBody,int position) {
        if (!isViewAttached()) return;
        if (isVisible()) {
            getView().showLoading("");
        }
        // The index is checked against the current list size; with 3 entries, position 3 gives
        // null.
        final GetCouponsCenterBean.CouponReceiveDetailVOSBean clicked =
                position >= 0 && position < coupons.size() ? coupons.get(position) : null;

        CouponApi$Call.receiveCoupon(JsonUtil.toJson(couponsBody),
                new YcNetSmartCallback<CaiRespV2.BizData<GetCouponsBean>>(this) {
                    @Override
                    public void showError(@NotNull CaiException bizError) {
                        super.showError(bizError);
                        getView().hideLoading();
                        if (bizError.isHttp()) {
                            getView().onDataError(bizError);
                        } else {
                            getView().showBizError(bizError);
                        }
                        getView().onComplete();
                    }

                    @Override
                    public void onData(CaiRespV2.BizData<GetCouponsBean> getCouponsBeanBizData) {
                        getView().hideLoading();
                        // The clicked entry was taken when the request was sent; a reload between
                        // request and response can remove it from the list.
                        if (clicked==null){
                            // In this case no toast, event or onComplete follows; only the loading
                            // indicator is hidden.
                            return;
                        }

                        // The server's message is toasted whether the claim succeeded or not.
                        getView().showToast(getCouponsBeanBizData.getData().getMsg());
                        // On success only this entry is patched; on failure, or when the entry is
                        // no longer listed, the whole list is reloaded.
                        if (getCouponsBeanBizData.getData().isSuccess() && coupons.contains(clicked)){
                            // Button name and display type, percentage and received count are
                            // copied onto the entry, so its row shows the new state without a
                            // reload.
                            clicked.setButtonDisplayName(getCouponsBeanBizData.getData().getButtonName());
                            clicked.setButtonDisplayType(getCouponsBeanBizData.getData().getButtonDisplayType());
                            clicked.setPercentageNum(getCouponsBeanBizData.getData().getPercentageNum());
                            clicked.setUserReceivedNumStr(getCouponsBeanBizData.getData().getUserReceivedNum());
                            getView().refreshContent();
                        }else {
                            getView().reloadCoupons();
                        }
                        // Reached on both the patch and the reload branch.
                        getView().notifyCouponsChanged();
                        getView().onComplete();
                    }
                });
    }
}
