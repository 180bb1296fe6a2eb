/*
 * Dagger factory for SelectPayPresentImpl. get() and newInstance() call the empty constructor, and
 * create() returns one shared factory held in a lazily initialized holder class.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelectPayPresentImpl_Factory implements Factory<SelectPayPresentImpl> {
  @Override
  public SelectPayPresentImpl get() {
    return newInstance();
  }

  public static SelectPayPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPayPresentImpl newInstance() {
    return new SelectPayPresentImpl();
  }

  private static final class InstanceHolder {
    private static final SelectPayPresentImpl_Factory INSTANCE = new SelectPayPresentImpl_Factory();
  }
}
