/*
 * Implements MarketClassifyComponent by giving each MarketClassifyActivity a new
 * MarketClassifyPresentImpl through YCBaseActivity_MembersInjector. The Builder must receive
 * appComponent(...) before build(), because checkBuilderRequirement throws when the YCAppComponent
 * is absent.
 */
package com.bravinex.cyhshop.ui.market.classify.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMarketClassifyComponent implements MarketClassifyComponent {
  private DaggerMarketClassifyComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MarketClassifyActivity activity) {
    injectActivity(activity);
  }

  private MarketClassifyActivity injectActivity(MarketClassifyActivity instance) {
    // A fresh presenter is made on each inject call, so no presenter is shared between activity
    // instances.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new MarketClassifyPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public MarketClassifyComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerMarketClassifyComponent(appComponent);
    }

    /**
     * Null-checks the module and keeps nothing, because MarketClassifyModule declares no bindings
     * to contribute.
     */
    @Deprecated
    public Builder module(MarketClassifyModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      // checkNotNull rejects null here, so a null component fails at this call instead of at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
