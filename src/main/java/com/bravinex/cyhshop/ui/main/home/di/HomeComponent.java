/*
 * Declares the fragment-scoped Dagger component that depends on YCAppComponent, uses HomeModule,
 * and injects a HomeFragment.
 */
package com.bravinex.cyhshop.ui.main.home.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.main.home.HomeFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
