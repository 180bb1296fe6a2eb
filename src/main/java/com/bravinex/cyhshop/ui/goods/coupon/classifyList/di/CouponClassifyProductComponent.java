/*
 * Declares a Dagger component, in the fragment scope and depending on the app component, whose one
 * method fills the coupon classify product activity's dependencies.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = CouponClassifyProductModule.class)
public interface CouponClassifyProductComponent {
    void inject(CouponClassifyProductActivity activity);
}
