/*
 * MVP contract for the coupon screen; neither interface adds members beyond YCIBaseView.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList;

import com.bravinex.baselib.base.YCIBaseView;

public interface CouponActivityContract {

    interface IVIew extends YCIBaseView {

    }

    interface IPresent {

    }
}
