/*
 * Dagger factory that creates AvailableCommitListPresentImpl through its no-argument constructor.
 * create() hands out one shared factory, while get() and newInstance() build a new presenter on
 * every call.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableCommitListPresentImpl_Factory implements Factory<AvailableCommitListPresentImpl> {
  @Override
  public AvailableCommitListPresentImpl get() {
    return newInstance();
  }

  public static AvailableCommitListPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableCommitListPresentImpl newInstance() {
    return new AvailableCommitListPresentImpl();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final AvailableCommitListPresentImpl_Factory INSTANCE = new AvailableCommitListPresentImpl_Factory();
  }
}
