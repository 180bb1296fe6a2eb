/*
 * Dagger component interface that takes the app-wide YCAppComponent as a dependency and
 * CouponActivityModule, and injects a CouponActivity; DaggerCouponActivityComponent implements it.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponActivityModule.class)
public interface CouponActivityComponent {
    void inject(CouponActivity couponActivity);
}
