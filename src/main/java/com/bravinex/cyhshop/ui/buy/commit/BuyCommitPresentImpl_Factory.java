/*
 * Supplies BuyCommitPresentImpl instances: create returns one shared factory, held in a nested
 * class so it is built on first use, and each get builds a new presenter with no arguments.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BuyCommitPresentImpl_Factory implements Factory<BuyCommitPresentImpl> {
  @Override
  public BuyCommitPresentImpl get() {
    return newInstance();
  }

  public static BuyCommitPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyCommitPresentImpl newInstance() {
    return new BuyCommitPresentImpl();
  }

  private static final class InstanceHolder {
    private static final BuyCommitPresentImpl_Factory INSTANCE = new BuyCommitPresentImpl_Factory();
  }
}
