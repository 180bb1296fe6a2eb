/*
 * Dagger-built component that injects the receiver-edit activity. Its Builder needs an app
 * component before build(), and inject() puts a fresh presenter into the activity through the base
 * activity's members injector. The component checks the app component but does not store it.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity;
import com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUpdateReceiverComponent implements UpdateReceiverComponent {
  private DaggerUpdateReceiverComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UpdateReceiverActivity updateReceiverActivity) {
    injectActivity(updateReceiverActivity);
  }

  private UpdateReceiverActivity injectActivity(UpdateReceiverActivity instance) {
    // A new presenter is created on each inject call, so injecting the same activity twice
    // replaces its presenter with a different instance.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new UpdateReceiverPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Deprecated
    public Builder updateReceiverModule(UpdateReceiverModule updateReceiverModule) {
      // The module argument is only null-checked and then discarded, because the module has
      // nothing to supply.
      Preconditions.checkNotNull(updateReceiverModule);
      return this;
    }

    public UpdateReceiverComponent build() {
      // build() throws if appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerUpdateReceiverComponent(appComponent);
    }
  }
}
