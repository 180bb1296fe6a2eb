/*
 * Implements the coupon classify product component. A builder collects the required app component,
 * build creates the component, and inject hands the activity a new
 * CouponClassifyProductPresentImpl through the base activity's members injector. The required call
 * order is builder(), setAppComponent(...), build(), then inject(activity).
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCouponClassifyProductComponent implements CouponClassifyProductComponent {
  private DaggerCouponClassifyProductComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CouponClassifyProductActivity activity) {
    injectCouponClassifyProductActivity(activity);
  }

  private CouponClassifyProductActivity injectCouponClassifyProductActivity(
      CouponClassifyProductActivity instance) {
    // Each inject call creates a new presenter, so two injected activities never share one.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new CouponClassifyProductPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder setModule(CouponClassifyProductModule module) {
      // The module carries no bindings, so it is only checked for null and then dropped.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponClassifyProductComponent build() {
      // Throws IllegalStateException if setAppComponent was never called before build.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerCouponClassifyProductComponent(appComponent);
    }
  }
}
