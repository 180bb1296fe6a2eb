/*
 * Factory that builds a new SettingPresentImpl on every get(). The factory itself is a single
 * instance that InstanceHolder creates on first access, so create() always returns the same
 * object.
 */
package com.bravinex.cyhshop.ui.user.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingPresentImpl_Factory implements Factory<SettingPresentImpl> {
  @Override
  public SettingPresentImpl get() {
    return newInstance();
  }

  public static SettingPresentImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingPresentImpl newInstance() {
    return new SettingPresentImpl();
  }

  private static final class InstanceHolder {
    private static final SettingPresentImpl_Factory INSTANCE = new SettingPresentImpl_Factory();
  }
}
