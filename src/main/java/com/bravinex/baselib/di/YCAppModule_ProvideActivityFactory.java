/*
 * Dagger factory that makes an Activity by calling provideActivity on the module it was created
 * with. Each get() returns a new object, and checkNotNullFromProvides rejects a null return from
 * the module method.
 */
package com.bravinex.baselib.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCAppModule_ProvideActivityFactory implements Factory<Activity> {
  private final YCAppModule module;

  public YCAppModule_ProvideActivityFactory(YCAppModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static YCAppModule_ProvideActivityFactory create(YCAppModule module) {
    return new YCAppModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(YCAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
