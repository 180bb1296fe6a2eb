/*
 * Supplies PayResultPresentImpl instances. The factory itself is one shared object, created by the
 * holder class the first time instance() is called. get and newInstance each build a new
 * presenter, since the presenter takes no dependencies.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes", "ProviderOf"
})
public final class PayResultPresentImpl_Factory implements Factory<PayResultPresentImpl> {
  @Override
  public PayResultPresentImpl get() {
    return newInstance();
  }

  public static PayResultPresentImpl_Factory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static PayResultPresentImpl newInstance() {
    return new PayResultPresentImpl();
  }

  private static final class InstanceHolder {
    private static final PayResultPresentImpl_Factory INSTANCE = new PayResultPresentImpl_Factory();
  }
}
