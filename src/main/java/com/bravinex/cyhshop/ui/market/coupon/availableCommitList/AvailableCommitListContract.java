/*
 * Pairs the coupon list view and presenter: the presenter takes a ProductPayCouponRequest, and the
 * view receives coupons through showCoupons plus YCIBaseView's shared callbacks.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;

import java.util.List;

public interface AvailableCommitListContract {

    interface IVIew extends YCIBaseView {

        void showCoupons(List<PayCouponListBean> coupons);

    }

    interface IPresent {

        void loadCoupons(ProductPayCouponRequest request);

    }

}
