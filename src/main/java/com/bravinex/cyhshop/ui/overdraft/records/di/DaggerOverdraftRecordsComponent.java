/*
 * Dagger component that injects a freshly built OverdraftRecordsPresentImpl into an
 * OverdraftRecordsActivity through the base activity members injector. Callers get a Builder from
 * builder(), must pass the app component before build(), and then call inject. The app component
 * is null-checked, but the constructor keeps no reference to it. The module setter only
 * null-checks its argument.
 */
package com.bravinex.cyhshop.ui.overdraft.records.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOverdraftRecordsComponent implements OverdraftRecordsComponent {
  private DaggerOverdraftRecordsComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OverdraftRecordsActivity activity) {
    injectActivity(activity);
  }

  private OverdraftRecordsActivity injectActivity(OverdraftRecordsActivity instance) {
    // Each inject call builds a new presenter, so no presenter is shared between activity
    // instances.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new OverdraftRecordsPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(OverdraftRecordsModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OverdraftRecordsComponent build() {
      // build() throws if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerOverdraftRecordsComponent(appComponent);
    }
  }
}
