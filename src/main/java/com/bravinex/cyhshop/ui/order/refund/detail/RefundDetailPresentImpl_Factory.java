/*
 * Factory Dagger uses to supply RefundDetailPresentImpl: create returns one shared factory held by
 * InstanceHolder, while get and newInstance build a fresh presenter on every call.
 */
package com.bravinex.cyhshop.ui.order.refund.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RefundDetailPresentImpl_Factory implements Factory<RefundDetailPresentImpl> {
  @Override
  public RefundDetailPresentImpl get() {
    return newInstance();
  }

  public static RefundDetailPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundDetailPresentImpl newInstance() {
    return new RefundDetailPresentImpl();
  }

  private static final class InstanceHolder {
    private static final RefundDetailPresentImpl_Factory INSTANCE = new RefundDetailPresentImpl_Factory();
  }
}
