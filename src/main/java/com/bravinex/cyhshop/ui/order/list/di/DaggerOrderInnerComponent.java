/*
 * Wires OrderInnerFragment: the builder requires a YCAppComponent before build(), and inject hands
 * the fragment a newly constructed OrderListInnerPresenterImpl through the base fragment's
 * presenter injector.
 */
package com.bravinex.cyhshop.ui.order.list.di;

import com.bravinex.baselib.base.YCBaseFragment_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.order.list.OrderInnerFragment;
import com.bravinex.cyhshop.ui.order.list.OrderListInnerPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderInnerComponent implements OrderInnerComponent {
  private DaggerOrderInnerComponent(YCAppComponent appComponentBuilder) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderInnerFragment fragment) {
    injectOrderInnerFragment(fragment);
  }

  // Every inject call builds a new presenter, so two fragments never share one.
  private OrderInnerFragment injectOrderInnerFragment(OrderInnerFragment instance) {
    YCBaseFragment_MembersInjector.injectPresenter(instance, new OrderListInnerPresenterImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponentBuilder;

    private Builder() {
    }

    /**
     * The module is only null-checked; nothing from it is kept.
     */
    @Deprecated
    public Builder module(OrderInnerModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponentBuilder = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderInnerComponent build() {
      // build() fails when appComponent(...) was never called; the constructor then receives the
      // component but stores nothing from it.
      Preconditions.checkBuilderRequirement(appComponentBuilder, YCAppComponent.class);
      return new DaggerOrderInnerComponent(appComponentBuilder);
    }
  }
}
