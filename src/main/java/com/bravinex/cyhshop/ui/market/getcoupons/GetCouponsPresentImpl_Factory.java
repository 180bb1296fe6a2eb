/*
 * Dagger factory for the presenter. create returns one shared factory instance, and every get or
 * newInstance call builds a new presenter through its no-argument constructor.
 */
package com.bravinex.cyhshop.ui.market.getcoupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetCouponsPresentImpl_Factory implements Factory<GetCouponsPresentImpl> {
  @Override
  public GetCouponsPresentImpl get() {
    return newInstance();
  }

  public static GetCouponsPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCouponsPresentImpl newInstance() {
    return new GetCouponsPresentImpl();
  }

  /**
   * The nested holder is initialised on its first use in create, so the single factory instance is
   * built only when first requested.
   */
  private static final class InstanceHolder {
    private static final GetCouponsPresentImpl_Factory INSTANCE = new GetCouponsPresentImpl_Factory();
  }
}
