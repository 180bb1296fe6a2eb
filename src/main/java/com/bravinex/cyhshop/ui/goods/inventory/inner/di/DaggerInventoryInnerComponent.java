/*
 * Assembles the inventory inner injector: builder() collects the app component, build() checks
 * that it was set, and inject() gives the fragment a new InventoryInnerPresentImpl through the
 * base fragment's presenter injector.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.goods.inventory.inner.InventoryInnerFragment;
import com.bravinex.cyhshop.ui.goods.inventory.inner.InventoryInnerPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerInventoryInnerComponent implements InventoryInnerComponent {
  private DaggerInventoryInnerComponent(YCAppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InventoryInnerFragment fragment) {
    injectInventoryInnerFragment(fragment);
  }

  /**
   * A fresh presenter is created on every call, so injecting the same fragment twice gives it a
   * new instance the second time.
   */
  private InventoryInnerFragment injectInventoryInnerFragment(InventoryInnerFragment instance) {
    YCBaseFragment_MembersInjector.injectPresenter(instance, new InventoryInnerPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder inventoryModule(InventoryInnerModule inventoryModule) {
      Preconditions.checkNotNull(inventoryModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InventoryInnerComponent build() {
      // Throws IllegalStateException when appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerInventoryInnerComponent(appComponent);
    }
  }
}
