/*
 * Declares the Dagger component for the goods detail activity, which depends on the app component,
 * uses the empty detail module and carries the fragment scope annotation.
 */
package com.bravinex.cyhshop.ui.goods.detail.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = GoodsDetailModule2.class)
public interface GoodsDetailComponent2 {
    void inject(GoodsDetailActivity activity);
}
