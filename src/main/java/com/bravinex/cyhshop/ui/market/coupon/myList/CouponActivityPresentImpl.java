/*
 * Presenter for the coupon screen that adds no behavior to YCBasePresenterImpl; Dagger creates it
 * through the injectable no-argument constructor.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList;

import com.bravinex.baselib.base.YCBasePresenterImpl;

import javax.inject.Inject;

public class CouponActivityPresentImpl extends YCBasePresenterImpl<CouponActivityContract.IVIew>  implements CouponActivityContract.IPresent {

    @Inject
    public CouponActivityPresentImpl() {

    }
}
