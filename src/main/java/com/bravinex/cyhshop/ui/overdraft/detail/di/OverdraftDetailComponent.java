/*
 * Declares the injector for OverdraftDetailActivity. It depends on the app component, lists
 * OverdraftDetailModule, and is built through DaggerOverdraftDetailComponent's builder.
 */
package com.bravinex.cyhshop.ui.overdraft.detail.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = OverdraftDetailModule.class
)
public interface OverdraftDetailComponent {
 void inject(OverdraftDetailActivity overdraftDetailActivity);
}
