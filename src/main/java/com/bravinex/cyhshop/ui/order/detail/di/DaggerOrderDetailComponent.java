/*
 * Builds the order-detail component and uses it to give an OrderDetailActivity its presenter. A
 * caller gets a Builder, must supply the app component, then calls build(); inject() then hands
 * the activity a new OrderDetailPresentImpl through the base activity's member injector.
 */
package com.bravinex.cyhshop.ui.order.detail.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private DaggerOrderDetailComponent(YCAppComponent yCAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * Each call creates a new presenter instance; nothing is cached between calls.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new OrderDetailPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(OrderDetailModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailComponent build() {
      // Throws if appComponent() was never called, so the app component is a required input to
      // build().
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerOrderDetailComponent(appComponent);
    }
  }
}
