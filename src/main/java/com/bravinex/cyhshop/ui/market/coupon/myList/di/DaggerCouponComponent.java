/*
 * Implements CouponComponent. A Builder collects the required app component, build() rejects a
 * missing one, and inject() gives the fragment a new CouponPresentImpl through
 * YCBaseFragment_MembersInjector.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.market.coupon.myList.inner.CouponInnerFragment;
import com.bravinex.cyhshop.ui.market.coupon.myList.inner.CouponPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCouponComponent implements CouponComponent {
    /**
     * The app component is required by the builder but is not stored, because the presenter is
     * built with its no-argument constructor.
     */
    private DaggerCouponComponent(YCAppComponent yCAppComponentParam) {

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CouponInnerFragment honeyList) {
        injectCouponInnerFragment(honeyList);
    }

    /**
     * Each inject call creates a fresh presenter; injecting the same fragment twice replaces its
     * presenter.
     */
    private CouponInnerFragment injectCouponInnerFragment(CouponInnerFragment instance) {
        YCBaseFragment_MembersInjector.injectPresenter(instance, new CouponPresentImpl());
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
        public Builder module(CouponModule couponModule) {
            Preconditions.checkNotNull(couponModule);
            return this;
        }

        public Builder appComponent(YCAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CouponComponent build() {
            // Throws IllegalStateException if appComponent() was never called.
            Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
            return new DaggerCouponComponent(appComponent);
        }
    }
}
