/*
 * Dagger-built implementation of AvailableCommitListComponent. A Builder must receive a
 * YCAppComponent before build(), and inject then gives the activity a new presenter.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInMessageLite"
})
public final class DaggerAvailableCommitListComponent implements AvailableCommitListComponent {
  // The app component parameter is accepted but neither stored nor used.
  private DaggerAvailableCommitListComponent(YCAppComponent yCAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AvailableCommitListActivity activity) {
    injectAvailableCommitListActivity(activity);
  }

  private AvailableCommitListActivity injectAvailableCommitListActivity(
      AvailableCommitListActivity instance) {
    // Builds the presenter directly with new, so each inject call gives the activity its own
    // instance instead of a cached one.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new AvailableCommitListPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder setModule(AvailableCommitListModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AvailableCommitListComponent build() {
      // Throws if setAppComponent was never called, so build() cannot complete without the app
      // component.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerAvailableCommitListComponent(appComponent);
    }
  }
}
