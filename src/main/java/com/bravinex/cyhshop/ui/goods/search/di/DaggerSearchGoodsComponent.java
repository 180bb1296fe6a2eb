/*
 * Builds the search-goods component from a required app component and uses it to fill a
 * SearchGoodsActivity's presenter field. Callers get a Builder, must pass appComponent before
 * build, and then call inject on the activity. The app component is checked but not kept, and each
 * injection creates a fresh SearchGoodsPresentImpl.
 */
package com.bravinex.cyhshop.ui.goods.search.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSearchGoodsComponent implements SearchGoodsComponent {
  private DaggerSearchGoodsComponent(YCAppComponent appComponent) {
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void inject(SearchGoodsActivity activity) {
    injectSearchGoodsActivity(activity);
  }

  private SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
    // A new presenter instance is handed to the activity on every call; nothing here caches or
    // reuses it.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new SearchGoodsPresentImpl());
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
    public Builder module(SearchGoodsModule module) {
      // The module is only null-checked and then dropped, because it contributes no bindings.
      Preconditions.checkNotNull(module);
      return this;
    }

    public SearchGoodsComponent build() {
      // Throws if appComponent was never set, so appComponent(...) must be called before build().
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerSearchGoodsComponent(appComponent);
    }
  }
}
