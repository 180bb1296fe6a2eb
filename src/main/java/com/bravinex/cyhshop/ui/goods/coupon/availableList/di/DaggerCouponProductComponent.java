/*
 * Generated implementation of CouponProductComponent. Callers obtain a Builder, must set
 * appComponent, then call build. inject then hands the activity a presenter through
 * YCBaseActivity_MembersInjector.
 */
package com.bravinex.cyhshop.ui.goods.coupon.availableList.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCouponProductComponent implements CouponProductComponent {
  private DaggerCouponProductComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CouponProductActivity activity) {
    injectActivity(activity);
  }

  private CouponProductActivity injectActivity(CouponProductActivity instance) {
    // Each injection constructs a new presenter directly, so two activities never share one.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new CouponProductPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder couponProductModule(CouponProductModule couponProductModule) {
      Preconditions.checkNotNull(couponProductModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      // A null component is rejected here, at the call, rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponProductComponent build() {
      // build throws if appComponent was never set on this builder.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerCouponProductComponent(appComponent);
    }
  }
}
