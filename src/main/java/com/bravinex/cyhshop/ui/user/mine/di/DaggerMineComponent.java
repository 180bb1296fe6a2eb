/*
 * Builds the component that fills MineFragment's presenter. builder() collects the required
 * YCAppComponent and, optionally, a MineModule that is only null-checked and then dropped. build()
 * refuses to go on without the app component. inject() then hands the fragment a fresh
 * MinePresentImpl through YCBaseFragment_MembersInjector.
 */
package com.bravinex.cyhshop.ui.user.mine.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;
import com.bravinex.cyhshop.ui.user.mine.MinePresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineComponent implements MineComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private YCAppComponent appComponent;

        private Builder() {
        }

        @Deprecated
        public Builder mineModule(MineModule mineModule) {
            Preconditions.checkNotNull(mineModule);
            return this;
        }

        public Builder appComponent(YCAppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MineComponent build() {
            // Throws if appComponent(...) was never called, so build() fails instead of returning
            // a component with no parent.
            Preconditions.checkBuilderRequirement(this.appComponent, YCAppComponent.class);
            return new DaggerMineComponent(this.appComponent);
        }
    }

    /**
     * The app component is accepted but not stored, since no binding here reads from it.
     */
    private DaggerMineComponent(YCAppComponent appComponent) {
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectFragment(mineFragment);
    }

    private MineFragment injectFragment(MineFragment mineFragment) {
        // Each inject call creates a new MinePresentImpl, so a fragment injected twice gets two
        // distinct presenters.
        YCBaseFragment_MembersInjector.injectPresenter(mineFragment, new MinePresentImpl());
        return mineFragment;
    }
}
