/*
 * Creates the injector for SelectPayActivity. The caller gets a Builder, passes a non-null app
 * component to setAppComponent and then calls build(). Each inject call gives the activity a newly
 * constructed SelectPayPresentImpl as its presenter through YCBaseActivity_MembersInjector.
 */
package com.bravinex.cyhshop.ui.buy.pay.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSelectPayComponent implements SelectPayComponent {
  private DaggerSelectPayComponent(YCAppComponent ycAppComponentParam) {


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SelectPayActivity activity) {
    injectSelectPayActivity(activity);
  }

  private SelectPayActivity injectSelectPayActivity(SelectPayActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new SelectPayPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent ycAppComponent;

    private Builder() {
    }

    public SelectPayComponent build() {
      // Throws IllegalStateException naming YCAppComponent if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(ycAppComponent, YCAppComponent.class);
      return new DaggerSelectPayComponent(ycAppComponent);
    }

    @Deprecated
    public Builder selectPayModule(SelectPayModule selectPayModule) {
      Preconditions.checkNotNull(selectPayModule);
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
