/*
 * Pairs the view and presenter interfaces for the item-detail coupon dialog: the presenter loads
 * and claims coupons, and answers through the view's message, redraw, reload and claimed
 * callbacks.
 */
package com.bravinex.cyhshop.ui.goods.detail.getcoupons;

import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;

public class DetailGetCouponsContract {

    interface IVIew extends YCIBaseView {
        void showMessage(String message);

        void updateView();

        void refreshCoupons();

        /**
         * 成功领取优惠券
         */
        void onCouponReceived();
    }

    interface IPresent {
        void loadCouponList(GetCouponsListRequest couponsListRequest);

        /**
         * position must index the presenter's current coupons list, because the success callback
         * updates the entry at that index.
         */
        void receiveCoupon(GetCouponsRequest couponsRequest, int position);
    }
}
