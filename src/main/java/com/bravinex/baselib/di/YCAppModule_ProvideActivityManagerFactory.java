/*
 * Stateless Dagger factory for the ActivityManager. get() delegates to the static module method
 * and rejects a null result.
 */
package com.bravinex.baselib.di;

import com.bravinex.baselib.utils.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YCAppModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  @Override
  public ActivityManager get() {
    return provideActivityManager();
  }

  public static YCAppModule_ProvideActivityManagerFactory create() {
    return InstanceHolder.instance;
  }

  public static ActivityManager provideActivityManager() {
    return Preconditions.checkNotNullFromProvides(YCAppModule.provideActivityManager());
  }

  // Holder class: the shared factory is created on the first call to create(), and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final YCAppModule_ProvideActivityManagerFactory instance = new YCAppModule_ProvideActivityManagerFactory();
  }
}
