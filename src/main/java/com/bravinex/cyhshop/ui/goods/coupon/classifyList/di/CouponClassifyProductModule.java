/*
 * An empty Dagger module: the component names it, but it adds no bindings.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList.di;

import dagger.Module;

@Module
public class CouponClassifyProductModule {
}
