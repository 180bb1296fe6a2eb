/*
 * Implements BuyCommitComponent: a Builder must receive an app component before build, and each
 * inject call gives the activity a fresh BuyCommitPresentImpl through the base activity's
 * presenter injector. The app component is checked but not stored, since the presenter's
 * constructor takes no arguments.
 */
package com.bravinex.cyhshop.ui.buy.commit.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBuyCommitComponent implements BuyCommitComponent {
  private DaggerBuyCommitComponent(YCAppComponent appComponent) {  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BuyCommitActivity mActivity) {
    injectBuyCommitActivity(mActivity);
  }

  private BuyCommitActivity injectBuyCommitActivity(BuyCommitActivity instance) {
    // A new presenter per call, so two inject calls yield two separate presenters.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new BuyCommitPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public BuyCommitComponent build() {
      // Throws if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerBuyCommitComponent(appComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     no longer required.
     */
    @Deprecated
    public Builder setModule(BuyCommitModule module) {
      // Only the null check remains; the module instance is discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(YCAppComponent appComponent) {
      // Rejects null here rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
