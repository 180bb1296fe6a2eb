/*
 * Loads the coupons that can be applied at settlement and moves the view through its loading,
 * error, empty and list states. loadCoupons shows a loading indicator and calls
 * getSettleCouponList. The callback reaches the view through the presenter's getView(). Every
 * error path ends with onComplete and hideLoading. Successful data always calls onComplete first,
 * then either sets the empty-data status or shows the list.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.TradeApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AvailableCommitListPresentImpl extends YCBasePresenterImpl<AvailableCommitListContract.IVIew>  implements AvailableCommitListContract.IPresent {

    @Inject
    public AvailableCommitListPresentImpl() {

    }

    @Override
    public void loadCoupons(ProductPayCouponRequest request) {
        // Shown before the request starts; each exit path below except the empty-data one hides it
        // again.
        getView().showLoading(null);
        TradeApi$Call.getSettleCouponList(request,new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<PayCouponListBean>>>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                // HTTP failures go to onDataError, all other failures to onRequestError.
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void onData(@NonNull CaiRespV2.BizData<GWTransitionBean<List<PayCouponListBean>>> listBiz) {
                getView().onComplete();
                if(CaiEmptyUtils.isEmpty(listBiz.getData().getResult())){
                    // empty-data status code
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                    // Returns early, so neither showCoupons nor hideLoading runs for an empty
                    // result.
                    return;
                }
                getView().showCoupons(listBiz.getData().getResult());
                getView().hideLoading();
            }
        });
    }
}
