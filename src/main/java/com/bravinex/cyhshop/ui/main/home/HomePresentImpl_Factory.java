/*
 * Supplies HomePresentImpl instances for Dagger. create() returns one shared factory held in a
 * lazily loaded holder class, while get() and newInstance() build a fresh presenter with the
 * no-argument constructor on each call.
 */
package com.bravinex.cyhshop.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomePresentImpl_Factory implements Factory<HomePresentImpl> {
  @Override
  public HomePresentImpl get() {
    return newInstance();
  }

  public static HomePresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePresentImpl newInstance() {
    return new HomePresentImpl();
  }

  private static final class InstanceHolder {
    private static final HomePresentImpl_Factory INSTANCE = new HomePresentImpl_Factory();
  }
}
