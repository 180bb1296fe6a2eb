/*
 * Builds the component that injects GetCouponsActivity. The Builder collects a required
 * YCAppComponent, build() creates the component, and inject() gives the activity a new
 * GetCouponsPresentImpl through the base activity's members injector. The app component is
 * required at build time, but the component neither stores nor uses it.
 */
package com.bravinex.cyhshop.ui.market.getcoupons.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGetCouponsComponent implements GetCouponsComponent {
  private DaggerGetCouponsComponent(YCAppComponent ycAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GetCouponsActivity getCouponsActivity) {
    injectGetCouponsActivity(getCouponsActivity);
  }

  private GetCouponsActivity injectGetCouponsActivity(GetCouponsActivity instance) {
    // Each inject call creates a separate presenter, so two activities never share one.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new GetCouponsPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder getCouponsModule(GetCouponsModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GetCouponsComponent build() {
      // If appComponent(...) was never called, this throws instead of building a component.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerGetCouponsComponent(appComponent);
    }
  }
}
