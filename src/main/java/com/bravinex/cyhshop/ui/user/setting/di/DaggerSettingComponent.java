/*
 * Builds the settings screen's injector. The builder refuses to build until an app component is
 * set, and each inject call gives the activity a new SettingPresentImpl as its presenter through
 * the base activity's member injector.
 */
package com.bravinex.cyhshop.ui.user.setting.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;
import com.bravinex.cyhshop.ui.user.setting.SettingPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSettingComponent implements SettingComponent {

  public static Builder builder() {
    return new Builder();
  }

  private DaggerSettingComponent(YCAppComponent yCAppComponentParam) {

  }

  private SettingActivity injectActivity(SettingActivity instance) {
    // Each call builds its own presenter, so no presenter is shared between activities.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new SettingPresentImpl());
    return instance;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder settingModule(SettingModule settingModule) {
      // The module has no state, so the argument is only null-checked and nothing is stored.
      Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder setAppComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // Throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent,YCAppComponent.class);
      return new DaggerSettingComponent(appComponent);
    }
  }
}
