/*
 * Dagger component that injects a new SimplePresentImpl into a SimpleFragment through the base
 * fragment members injector. Callers obtain a Builder, must supply the app component before
 * build(), and then call inject. The app component is null-checked, but the constructor does not
 * keep it. The deprecated module setter only null-checks its argument.
 */
package com.bravinex.cyhshop.ui.simple.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.simple.SimpleFragment;
import com.bravinex.cyhshop.ui.simple.SimplePresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSimpleComponent implements SimpleComponent {
  private DaggerSimpleComponent(YCAppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SimpleFragment fragment) {
    injectFragment(fragment);
  }

  private SimpleFragment injectFragment(SimpleFragment instance) {
    // A new presenter is created on every inject call, so each fragment gets its own.
    YCBaseFragment_MembersInjector.injectPresenter(instance, new SimplePresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder module(SimpleModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SimpleComponent build() {
      // Throws if appComponent(...) was not set on this builder.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerSimpleComponent(appComponent);
    }
  }
}
