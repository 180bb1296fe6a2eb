/*
 * Supplies OrderDetailPresentImpl instances for Dagger injection. create returns one shared
 * factory held in InstanceHolder, which the class loader builds on first use. get and newInstance
 * build a new presenter on every call.
 */
package com.bravinex.cyhshop.ui.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderDetailPresentImpl_Factory implements Factory<OrderDetailPresentImpl> {
  @Override
  public OrderDetailPresentImpl get() {
    return newInstance();
  }

  public static OrderDetailPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailPresentImpl newInstance() {
    return new OrderDetailPresentImpl();
  }

  private static final class InstanceHolder {
    private static final OrderDetailPresentImpl_Factory INSTANCE = new OrderDetailPresentImpl_Factory();
  }
}
