/*
 * Dagger component contract for the inner home fragment: it depends on YCAppComponent, uses
 * HomeInnerModule, is fragment-scoped, and exposes one injection entry point.
 */
package com.bravinex.cyhshop.ui.main.home.inner.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.main.home.inner.HomeInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = HomeInnerModule.class
)
public interface HomeInnerComponent {
  void inject(HomeInnerFragment fragment);
}
