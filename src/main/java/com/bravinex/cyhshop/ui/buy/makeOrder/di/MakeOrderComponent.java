/*
 * Declares the injector for MakeOrderActivity, scoped with YCFragmentScope and depending on
 * YCAppComponent and MakeOrderModule; DaggerMakeOrderComponent implements it.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MakeOrderModule.class)
public interface MakeOrderComponent {

    void inject(MakeOrderActivity ycBaseActivity);
}
