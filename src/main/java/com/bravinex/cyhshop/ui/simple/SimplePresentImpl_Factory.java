/*
 * Dagger factory that builds SimplePresentImpl through its no-argument constructor. create()
 * returns one shared factory, held in a holder class that is first loaded on the first create()
 * call. get() and newInstance() each return a new presenter.
 */
package com.bravinex.cyhshop.ui.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimplePresentImpl_Factory implements Factory<SimplePresentImpl> {
  @Override
  public SimplePresentImpl get() {
    return newInstance();
  }

  public static SimplePresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimplePresentImpl newInstance() {
    return new SimplePresentImpl();
  }

  private static final class InstanceHolder {
    private static final SimplePresentImpl_Factory INSTANCE = new SimplePresentImpl_Factory();
  }
}
