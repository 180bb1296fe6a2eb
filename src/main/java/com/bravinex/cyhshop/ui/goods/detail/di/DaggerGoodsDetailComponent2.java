/*
 * Builds the component that injects the goods detail activity. The builder requires an app
 * component before build, and inject gives the activity a new GoodsDetailPresentImpl through the
 * base activity's members injector. The constructor does not keep the app component, and the
 * module setter only null-checks its argument.
 */
package com.bravinex.cyhshop.ui.goods.detail.di;

import com.bravinex.baselib.base.YCBaseActivity_MembersInjector;
import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailPresentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGoodsDetailComponent2 implements GoodsDetailComponent2 {
  private DaggerGoodsDetailComponent2(YCAppComponent ycAppComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    // Each inject call creates a fresh presenter, so two injected activities never share one
    // instance.
    YCBaseActivity_MembersInjector.injectPresenter(instance, new GoodsDetailPresentImpl());
    return instance;
  }

  public static final class Builder {
    private YCAppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder goodsDetailModule(GoodsDetailModule2 goodsDetailModule) {
      Preconditions.checkNotNull(goodsDetailModule);
      return this;
    }

    public Builder appComponent(YCAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsDetailComponent2 build() {
      // Throws IllegalStateException when appComponent was never set, even though the built
      // component never uses it.
      Preconditions.checkBuilderRequirement(appComponent, YCAppComponent.class);
      return new DaggerGoodsDetailComponent2(appComponent);
    }
  }
}
