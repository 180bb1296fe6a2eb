/*
 * Dagger factory for the presenter: get and newInstance each return a new
 * InventoryInnerPresentImpl, while create returns one shared factory that InstanceHolder builds on
 * first use.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InventoryInnerPresentImpl_Factory implements Factory<InventoryInnerPresentImpl> {
  @Override
  public InventoryInnerPresentImpl get() {
    return newInstance();
  }

  public static InventoryInnerPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InventoryInnerPresentImpl newInstance() {
    return new InventoryInnerPresentImpl();
  }

  private static final class InstanceHolder {
    static final InventoryInnerPresentImpl_Factory INSTANCE = new InventoryInnerPresentImpl_Factory();
  }
}
