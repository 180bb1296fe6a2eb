/*
 * Implements HomeComponent for HomeFragment. The Builder collects the required YCAppComponent, and
 * build() refuses to run without it. inject puts a newly constructed HomePresentImpl into the
 * fragment's presenter through YCBaseFragment_MembersInjector.
 */
package com.bravinex.cyhshop.ui.main.home.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.main.home.HomeFragment;
import com.bravinex.cyhshop.ui.main.home.HomePresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  private DaggerHomeComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each injection constructs a separate presenter. The app component handed to the constructor is
   * not used by this path.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    YCBaseFragment_MembersInjector.injectPresenter(instance, new HomePresentImpl());
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  public static final class Builder {
    private YCAppComponent appComponentParam;

    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped; HomeModule declares no bindings, so
     * nothing from it is needed.
     */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws when appComponent() was never called, so that call must come before build().
      Preconditions.checkBuilderRequirement(appComponentParam, YCAppComponent.class);
      return new DaggerHomeComponent(appComponentParam);
    }
  }
}
