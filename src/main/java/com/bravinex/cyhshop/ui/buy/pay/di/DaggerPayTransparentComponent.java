/*
 * Creates the injector for PayTransparentActivity. A caller gets a Builder from builder(), passes
 * a non-null app component to setAppComponent and then calls build(). Each later inject call gives
 * the activity a newly constructed SelectPayPresentImpl as its presenter through
 * YCBaseActivity_MembersInjector, so two inject calls never share a presenter.
 */
package com.bravinex.cyhshop.ui.buy.pay.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPayTransparentComponent implements PayTransparentComponent {
  private DaggerPayTransparentComponent(YCAppComponent ycAppComponentParam) {


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PayTransparentActivity activity) {
    injectPayTransparentActivity(activity);
  }

  private PayTransparentActivity injectPayTransparentActivity(PayTransparentActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new SelectPayPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent ycAppComponent;

    private Builder() {
    }

    public PayTransparentComponent build() {
      // Throws IllegalStateException naming YCAppComponent if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(ycAppComponent, YCAppComponent.class);
      return new DaggerPayTransparentComponent(ycAppComponent);
    }

    @Deprecated
    public Builder payTransparentModule(PayTransparentModule payTransparentModule) {
      Preconditions.checkNotNull(payTransparentModule);
      return this;
    }

    public Builder setAppComponent(YCAppComponent ycAppComponentParam) {
      // checkNotNull throws NullPointerException, so a null component fails here rather than at
      // build().
      this.ycAppComponent = Preconditions.checkNotNull(ycAppComponentParam);
      return this;
    }
  }
}
