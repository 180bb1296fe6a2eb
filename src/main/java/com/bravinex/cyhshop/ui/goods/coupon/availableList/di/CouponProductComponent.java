/*
 * Dagger component that injects CouponProductActivity. It depends on YCAppComponent, uses
 * CouponProductModule and carries YCFragmentScope.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = CouponProductModule.class)
public interface CouponProductComponent {
	void inject(CouponProductActivity activity);
}
