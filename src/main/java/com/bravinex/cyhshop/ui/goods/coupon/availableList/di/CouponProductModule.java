/*
 * Dagger module with no bindings, listed by CouponProductComponent.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList.di;

import dagger.Module;

@Module
public class CouponProductModule {
}
