/*
 * Supplies CouponClassifyProductPresentImpl instances to Dagger. One shared factory object comes
 * from a holder class. get builds a new presenter on every call, since the constructor takes no
 * dependencies.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponClassifyProductPresentImpl_Factory implements Factory<CouponClassifyProductPresentImpl> {
  @Override
  public CouponClassifyProductPresentImpl get() {
    return newInstance();
  }

  public static CouponClassifyProductPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponClassifyProductPresentImpl newInstance() {
    return new CouponClassifyProductPresentImpl();
  }

  // The JVM initialises this holder once, on first access through create, which gives a single
  // factory instance.
  private static final class InstanceHolder {
    private static final CouponClassifyProductPresentImpl_Factory INSTANCE = new CouponClassifyProductPresentImpl_Factory();
  }
}
