/*
 * Dagger factory for CouponPresentImpl. create() returns a single factory held in a nested holder
 * class, and get() and newInstance() each build a new presenter with its no-argument constructor.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CouponPresentImpl_Factory implements Factory<CouponPresentImpl> {
  @Override
  public CouponPresentImpl get() {
    return newInstance();
  }

  public static CouponPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponPresentImpl newInstance() {
    return new CouponPresentImpl();
  }

  /**
   * The holder class is loaded only on the first create() call, so the shared factory is built
   * lazily, and the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final CouponPresentImpl_Factory INSTANCE = new CouponPresentImpl_Factory();
  }
}
