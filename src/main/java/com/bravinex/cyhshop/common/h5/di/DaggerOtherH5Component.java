/*
 * Builds the injection graph for OtherH5Activity: the Builder requires an app component, and
 * inject hands the activity a new presenter through the base activity's member injector.
 */
package com.bravinex.cyhshop.common.h5.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.common.h5.OtherH5PresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOtherH5Component implements OtherH5Component {
  // The app component is required by the builder but not kept, since nothing here reads from it.
  private DaggerOtherH5Component(YCAppComponent yCAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OtherH5Activity otherH5Activity) {
    injectOtherH5Activity(otherH5Activity);
  }

  private OtherH5Activity injectOtherH5Activity(OtherH5Activity instance) {
    // Each inject call creates a separate presenter, so injecting twice replaces the first one.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new OtherH5PresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder otherH5lModule(OtherH5lModule otherH5lModule) {
      Preconditions.checkNotNull(otherH5lModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      // A null app component fails here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OtherH5Component build() {
      // Throws if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerOtherH5Component(appComponent);
    }
  }
}
