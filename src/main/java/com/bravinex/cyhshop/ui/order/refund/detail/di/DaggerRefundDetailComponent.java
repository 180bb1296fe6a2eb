/*
 * Builds the injector for the refund detail screen. The Builder must receive a non-null app
 * component before build() succeeds. A module passed to the Builder is only null-checked. inject
 * then gives each RefundDetailActivity a fresh RefundDetailPresentImpl through the base activity's
 * presenter injector.
 */
package com.bravinex.cyhshop.ui.order.refund.detail.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRefundDetailComponent implements RefundDetailComponent {
  private DaggerRefundDetailComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  // A new presenter is created on every call, so each injected activity gets its own instance
  // rather than a shared one.
  private RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new RefundDetailPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(RefundDetailModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public RefundDetailComponent build() {
      // Throws if appComponent(...) was never called, so build() cannot return a component without
      // it.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerRefundDetailComponent(appComponent);
    }
  }
}
