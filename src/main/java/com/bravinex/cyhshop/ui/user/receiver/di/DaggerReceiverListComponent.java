/*
 * Builds the receiver list component and uses it to inject a ReceiverListActivity with a newly
 * created ReceiverListPresentImpl. Callers start from builder(), must pass a non-null app
 * component before build(), and then call inject on the activity. Each inject call creates its own
 * presenter instance.
 */
package com.bravinex.cyhshop.ui.user.receiver.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * build() requires the app component, but the constructor does not keep it, because the presenter
 * here needs nothing from it.
 */
@DaggerGenerated
public final class DaggerReceiverListComponent implements ReceiverListComponent {
  private DaggerReceiverListComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReceiverListActivity receiverListActivity) {
    injectActivity(receiverListActivity);
  }

  private ReceiverListActivity injectActivity(ReceiverListActivity instance) {
    // Each injection creates a new presenter, so two activities, or two inject calls on one
    // activity, never share a presenter.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new ReceiverListPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(YCAppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, rather than later at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is only null-checked and then dropped, because it provides nothing.
     */
    @Deprecated
    public Builder receiverListModule(ReceiverListModule receiverListModule) {
      Preconditions.checkNotNull(receiverListModule);
      return this;
    }

    public ReceiverListComponent build() {
      // Throws IllegalStateException if appComponent() was never called, so a component can't be
      // built without it.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerReceiverListComponent(appComponent);
    }
  }
}
