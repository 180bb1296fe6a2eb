/*
 * Dagger factory for the goods detail presenter. create returns one shared factory, held lazily in
 * a nested holder class. Each get or newInstance call builds a new presenter.
 */
package com.bravinex.cyhshop.ui.goods.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GoodsDetailPresentImpl_Factory implements Factory<GoodsDetailPresentImpl> {
  @Override
  public GoodsDetailPresentImpl get() {
    return newInstance();
  }

  public static GoodsDetailPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsDetailPresentImpl newInstance() {
    return new GoodsDetailPresentImpl();
  }

  private static final class InstanceHolder {
    private static final GoodsDetailPresentImpl_Factory INSTANCE = new GoodsDetailPresentImpl_Factory();
  }
}
