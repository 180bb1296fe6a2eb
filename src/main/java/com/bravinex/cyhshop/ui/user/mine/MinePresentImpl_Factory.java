/*
 * Dagger factory for MinePresentImpl: create returns one shared factory, while get and newInstance
 * build a new presenter on every call.
 */
package com.bravinex.cyhshop.ui.user.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MinePresentImpl_Factory implements Factory<MinePresentImpl> {
  @Override
  public MinePresentImpl get() {
    return newInstance();
  }

  public static MinePresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePresentImpl newInstance() {
    return new MinePresentImpl();
  }

  /**
   * The holder defers building the shared factory until create first reads it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MinePresentImpl_Factory INSTANCE = new MinePresentImpl_Factory();
  }
}
