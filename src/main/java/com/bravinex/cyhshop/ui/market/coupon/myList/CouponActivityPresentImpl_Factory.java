/*
 * Dagger factory for CouponActivityPresentImpl: create() returns one shared factory, and get() or
 * newInstance() constructs a new presenter on each call.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponActivityPresentImpl_Factory implements Factory<CouponActivityPresentImpl> {
  @Override
  public CouponActivityPresentImpl get() {
    return newInstance();
  }

  public static CouponActivityPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponActivityPresentImpl newInstance() {
    return new CouponActivityPresentImpl();
  }

  // Lazy holder, so the shared factory is built only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final CouponActivityPresentImpl_Factory INSTANCE = new CouponActivityPresentImpl_Factory();
  }
}
