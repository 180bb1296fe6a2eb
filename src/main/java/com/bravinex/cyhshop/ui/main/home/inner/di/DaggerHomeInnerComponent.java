/*
 * Dagger component that injects a HomeInnerFragment with a presenter. A caller gets a Builder,
 * must supply a YCAppComponent, then calls build and inject on the fragment. The app component is
 * only checked for presence and is never used, since the presenter needs no dependencies. The
 * module setter only null-checks its argument.
 */
package com.bravinex.cyhshop.ui.main.home.inner.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.main.home.inner.HomeInnerFragment;
import com.bravinex.cyhshop.ui.main.home.inner.HomeInnerPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHomeInnerComponent implements HomeInnerComponent {
  /**
   * The app component is accepted so build can pass it, but nothing is kept from it.
   */
  private DaggerHomeInnerComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeInnerFragment arg0) {
    injectFragment(arg0);
  }

  private HomeInnerFragment injectFragment(HomeInnerFragment instance) {
    // Each inject call creates a new presenter, so two injections of one fragment give it two
    // distinct instances.
    YCBaseFragment_MembersInjector.injectPresenter(instance, new HomeInnerPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    /**
     * HomeInnerModule provides nothing, so a module passed here is null-checked and then dropped.
     */
    @Deprecated
    public Builder module(HomeInnerModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeInnerComponent build() {
      // Throws if appComponent was never set, so appComponent must be called before build.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerHomeInnerComponent(appComponent);
    }
  }
}
