/*
 * Supplies new HomeInnerPresentImpl objects for Dagger: get and the static newInstance both build
 * a fresh presenter with no arguments, while create hands back one shared factory.
 */
package com.bravinex.cyhshop.ui.main.home.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeInnerPresentImpl_Factory implements Factory<HomeInnerPresentImpl> {
  @Override
  public HomeInnerPresentImpl get() {
    return newInstance();
  }

  public static HomeInnerPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeInnerPresentImpl newInstance() {
    return new HomeInnerPresentImpl();
  }

  /**
   * Holder class so the single shared factory is built lazily on the first call to create and then
   * reused.
   */
  private static final class InstanceHolder {
    private static final HomeInnerPresentImpl_Factory INSTANCE = new HomeInnerPresentImpl_Factory();
  }
}
