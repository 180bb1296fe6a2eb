/*
 * Pairs the coupon list view, which renders one response page and learns when a failed load has
 * ended, with the presenter, which requests a page from a CouponRequest and a flag that
 * CouponPresentImpl treats as "show the loading view first".
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.inner;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.ui.market.bean.CouponRequest;

public interface CouponContract {
    interface IVIew extends YCIBaseView {
        void showCoupons(CouponListBean couponListBean);
        void onLoadComplete();
    }

    interface IPresent {
        void requestCoupons(CouponRequest couponRequest,boolean isFirst);
    }
}
