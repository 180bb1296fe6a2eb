/*
 * Factory whose get() builds a new MakeOrderPresentImpl on each call, while create() returns one
 * shared factory kept in a nested holder class.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MakeOrderPresentImpl_Factory implements Factory<MakeOrderPresentImpl> {
  @Override
  public MakeOrderPresentImpl get() {
    return newInstance();
  }

  public static MakeOrderPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeOrderPresentImpl newInstance() {
    return new MakeOrderPresentImpl();
  }

  /**
   * The holder class is loaded on first access, so the single factory is created then, with the
   * JVM's class-initialization thread safety.
   */
  private static final class InstanceHolder {
    private static final MakeOrderPresentImpl_Factory INSTANCE = new MakeOrderPresentImpl_Factory();
  }
}
