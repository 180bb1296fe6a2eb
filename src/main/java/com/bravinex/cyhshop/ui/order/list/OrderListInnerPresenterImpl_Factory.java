/*
 * Supplies presenters: create() returns one shared factory kept in a lazily loaded holder class,
 * while get() and newInstance() construct a new presenter on every call.
 */
package com.bravinex.cyhshop.ui.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderListInnerPresenterImpl_Factory implements Factory<OrderListInnerPresenterImpl> {
  @Override
  public OrderListInnerPresenterImpl get() {
    return newInstance();
  }

  public static OrderListInnerPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderListInnerPresenterImpl newInstance() {
    return new OrderListInnerPresenterImpl();
  }

  // The holder's static field is initialized on first access, which happens when create() is first
  // called.
  private static final class InstanceHolder {
    private static final OrderListInnerPresenterImpl_Factory INSTANCE = new OrderListInnerPresenterImpl_Factory();
  }
}
