/*
 * Declares the component that injects MarketClassifyActivity. It is built from
 * MarketClassifyModule and requires a YCAppComponent dependency.
 */
package com.bravinex.cyhshop.ui.market.classify.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = MarketClassifyModule.class, dependencies = YCAppComponent.class)
public interface MarketClassifyComponent {

    void inject(MarketClassifyActivity activity);


}
