/*
 * Dagger component interface that takes the app-wide YCAppComponent as a dependency and
 * CouponModule, and injects a CouponInnerFragment; DaggerCouponComponent implements it.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.market.coupon.myList.inner.CouponInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponModule.class)
public interface CouponComponent {
    void inject(CouponInnerFragment honeyList);
}
