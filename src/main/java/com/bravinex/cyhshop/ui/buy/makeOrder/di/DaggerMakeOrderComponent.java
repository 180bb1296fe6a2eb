/*
 * Injects MakeOrderActivity. The Builder collects a YCAppComponent, build() checks that it was
 * set, and inject() stores a new MakeOrderPresentImpl into the activity through
 * YCBaseActivity_MembersInjector. Callers must call appComponent() before build().
 */
package com.bravinex.cyhshop.ui.buy.makeOrder.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMakeOrderComponent implements MakeOrderComponent {
  private DaggerMakeOrderComponent(YCAppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MakeOrderActivity ycBaseActivity) {
    injectActivity(ycBaseActivity);
  }

  /**
   * Each injection creates its own presenter, so two activities never share one instance.
   */
  private MakeOrderActivity injectActivity(MakeOrderActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new MakeOrderPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public MakeOrderComponent build() {
      // Throws IllegalStateException if appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerMakeOrderComponent(appComponent);
    }

    @Deprecated
    public Builder module(MakeOrderModule module) {
      // The module is only null-checked and not stored, since the component takes nothing from it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
