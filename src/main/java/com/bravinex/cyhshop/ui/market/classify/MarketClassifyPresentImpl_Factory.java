/*
 * Supplies MarketClassifyPresentImpl for injection: create() returns one shared factory from a
 * holder class loaded on first use, while get() and newInstance() build a new presenter on every
 * call.
 */
package com.bravinex.cyhshop.ui.market.classify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MarketClassifyPresentImpl_Factory implements Factory<MarketClassifyPresentImpl> {
  @Override
  public MarketClassifyPresentImpl get() {
    return newInstance();
  }

  public static MarketClassifyPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketClassifyPresentImpl newInstance() {
    return new MarketClassifyPresentImpl();
  }

  private static final class InstanceHolder {
    private static final MarketClassifyPresentImpl_Factory INSTANCE = new MarketClassifyPresentImpl_Factory();
  }
}
