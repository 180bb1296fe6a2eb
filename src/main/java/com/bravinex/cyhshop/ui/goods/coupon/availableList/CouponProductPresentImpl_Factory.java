/*
 * Dagger factory for CouponProductPresentImpl, which needs no dependencies. One shared factory is
 * held in InstanceHolder, and get() builds a new presenter on each call.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CouponProductPresentImpl_Factory implements Factory<CouponProductPresentImpl> {
	  @Override
	  public CouponProductPresentImpl get() {
	    return newInstance();
	  }

	  public static CouponProductPresentImpl_Factory getInstance() {
	    return InstanceHolder.INSTANCE;
	  }

	  public static CouponProductPresentImpl newInstance() {
	    return new CouponProductPresentImpl();
	  }

	  /**
	   * The JVM initializes this holder on its first access, so the single factory is created
	   * lazily.
	   */
	  private static final class InstanceHolder {
	    private static final CouponProductPresentImpl_Factory INSTANCE = new CouponProductPresentImpl_Factory();
	  }
	}
