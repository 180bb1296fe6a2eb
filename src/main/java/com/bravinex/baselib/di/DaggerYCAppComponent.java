/*
 * Builds the app-level injector. Callers use builder() or create(); build() supplies a YCAppModule
 * when none was set, and the constructor runs initialize once. initialize wraps the
 * ActivityManager factory so that getActivityManager returns one shared instance for the life of
 * this component.
 */
package com.bravinex.baselib.di;

import android.app.Application;

import com.bravinex.baselib.utils.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerYCAppComponent implements YCAppComponent {
  private Provider<ActivityManager> activityManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  public static YCAppComponent create() {
    return new Builder().build();
  }

  private void initialize(final YCAppModule appModule) {
    // DoubleCheck stores the first result of the factory, so later get() calls reuse it instead of
    // calling ActivityManager.getInstance() again.
    this.activityManagerProvider = DoubleCheck.provider(YCAppModule_ProvideActivityManagerFactory.create());
  }

  @Override
  public void inject(Application application) {
  }

  @Override
  public ActivityManager getActivityManager() {
    return activityManagerProvider.get();
  }

  private DaggerYCAppComponent(YCAppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static final class Builder {
    private YCAppModule appModule;

    private Builder() {
    }

    public Builder appModule(YCAppModule appModule) {
      // A null module fails here, at the call site, rather than later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public YCAppComponent build() {
      // With no module set, a fresh default YCAppModule is used, so create() and builder().build()
      // give the same kind of component.
      if (appModule == null) {
        this.appModule = new YCAppModule();
      }
      return new DaggerYCAppComponent(appModule);
    }
  }
}
