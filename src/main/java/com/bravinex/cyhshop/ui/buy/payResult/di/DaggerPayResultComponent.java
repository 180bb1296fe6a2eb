/*
 * Builds the injector for PayResultActivity: builder() returns a Builder, appComponent(...) must
 * be called before build(), and the component's inject(...) then gives the activity its presenter.
 * Each inject call creates a new PayResultPresentImpl, so two activities never share a presenter
 * instance.
 */
package com.bravinex.cyhshop.ui.buy.payResult.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPayResultComponent implements PayResultComponent {
  private DaggerPayResultComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  private PayResultActivity injectPayResultActivity(PayResultActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new PayResultPresentImpl());
    return instance;
  }

  @Override
  public void inject(PayResultActivity activity) {
    injectPayResultActivity(activity);
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder payResultModule(PayResultModule module) {
      // Only rejects null; the builder keeps no reference to the module it is given.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public PayResultComponent build() {
      // Throws if appComponent(...) was never called, so that call must come before build().
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerPayResultComponent(appComponent);
    }
  }
}
