/*
 * Declares the component for GetCouponsActivity, which depends on YCAppComponent and
 * GetCouponsModule under the fragment scope annotation.
 */
package com.bravinex.cyhshop.ui.market.getcoupons.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;

import dagger.Component;

@YCFragmentScope
@Component(
    modules = GetCouponsModule.class,
    dependencies = YCAppComponent.class
)
public interface GetCouponsComponent {
    /**
     * Fills the activity's injectable members, which is its presenter.
     */
    void inject(GetCouponsActivity getCouponsActivity);
}
