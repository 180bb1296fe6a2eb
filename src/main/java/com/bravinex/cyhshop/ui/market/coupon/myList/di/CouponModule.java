/*
 * Empty Dagger module with no bindings; the component builder only null-checks it.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.di;

import dagger.Module;

@Module
public class CouponModule {
    public CouponModule() {

    }
}
