/*
 * Supplies OtherH5PresentImpl for dependency injection. The factory holds no state and is created
 * lazily once in InstanceHolder, yet every get or newInstance call builds a fresh presenter.
 */
package com.bravinex.cyhshop.common.h5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherH5PresentImpl_Factory implements Factory<OtherH5PresentImpl> {
  @Override
  public OtherH5PresentImpl get() {
    return newInstance();
  }

  public static OtherH5PresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherH5PresentImpl newInstance() {
    return new OtherH5PresentImpl();
  }

  // Holder class defers creating the shared factory until create is first called.
  private static final class InstanceHolder {
    private static final OtherH5PresentImpl_Factory INSTANCE = new OtherH5PresentImpl_Factory();
  }
}
