/*
 * Builds the injector for the overdraft detail activity and, on inject, hands the activity a new
 * OverdraftDetailPresentImpl through the base activity's presenter injector. Callers go builder(),
 * then setAppComponent, which is required, optionally setModule, then build(). Each inject call
 * creates a separate presenter.
 */
package com.bravinex.cyhshop.ui.overdraft.detail.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOverdraftDetailComponent implements OverdraftDetailComponent {
  private DaggerOverdraftDetailComponent(YCAppComponent ycAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OverdraftDetailActivity instance) {
    injectOverdraftDetailActivity(instance);
  }

  private OverdraftDetailActivity injectOverdraftDetailActivity(OverdraftDetailActivity instance) {
    YCBaseActivity_MembersInjector.injectPresenter(instance, new OverdraftDetailPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setModule(OverdraftDetailModule module) {
      // Only rejects null with a NullPointerException; the module instance is dropped because the
      // component takes nothing from it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OverdraftDetailComponent build() {
      // Throws IllegalStateException if setAppComponent was never called before build.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerOverdraftDetailComponent(appComponent);
    }
  }
}
