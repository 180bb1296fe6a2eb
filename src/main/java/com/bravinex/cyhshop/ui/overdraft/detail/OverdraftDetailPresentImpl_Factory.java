/*
 * Supplies OverdraftDetailPresentImpl instances for injection. create returns one shared factory,
 * held in a holder class that is loaded on first use. Both get and newInstance build a new
 * presenter on each call.
 */
package com.bravinex.cyhshop.ui.overdraft.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverdraftDetailPresentImpl_Factory implements Factory<OverdraftDetailPresentImpl> {
  @Override
  public OverdraftDetailPresentImpl get() {
    return newInstance();
  }

  public static OverdraftDetailPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftDetailPresentImpl newInstance() {
    return new OverdraftDetailPresentImpl();
  }

  private static final class InstanceHolder {
    private static final OverdraftDetailPresentImpl_Factory INSTANCE = new OverdraftDetailPresentImpl_Factory();
  }
}
