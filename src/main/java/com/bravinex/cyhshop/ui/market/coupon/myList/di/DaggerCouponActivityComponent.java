/*
 * Implements CouponActivityComponent. A Builder collects the required app component, build()
 * rejects a missing one, and inject() gives the activity a new CouponActivityPresentImpl through
 * the base activity's presenter injector.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivityPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCouponActivityComponent implements CouponActivityComponent {
  /**
   * The app component is required by the builder but is not stored, because nothing injected here
   * comes from it.
   */
  private DaggerCouponActivityComponent(YCAppComponent yCAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    injectCouponActivity(couponActivity);
  }

  /**
   * A new presenter is created on every inject call, so no presenter is shared between activity
   * instances.
   */
  private CouponActivity injectCouponActivity(CouponActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new CouponActivityPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is null-checked and then dropped, so calling this or not has no effect on the
     * built component.
     */
    @Deprecated
    public Builder module(CouponActivityModule couponActivityModule) {
      Preconditions.checkNotNull(couponActivityModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponActivityComponent build() {
      // Throws IllegalStateException if appComponent() was never called, so build() cannot succeed
      // without the app component.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerCouponActivityComponent(appComponent);
    }
  }
}
