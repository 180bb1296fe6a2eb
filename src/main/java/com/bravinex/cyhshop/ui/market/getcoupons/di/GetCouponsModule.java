/*
 * An empty module that GetCouponsComponent lists and that adds no bindings.
 */
package com.bravinex.cyhshop.ui.market.getcoupons.di;

@dagger.Module
public class GetCouponsModule {
}
