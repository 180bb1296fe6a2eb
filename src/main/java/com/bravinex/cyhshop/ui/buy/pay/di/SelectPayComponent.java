/*
 * Declares the injector for SelectPayActivity, which depends on YCAppComponent, installs
 * SelectPayModule and carries the fragment scope annotation.
 */
package com.bravinex.cyhshop.ui.buy.pay.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = SelectPayModule.class ,dependencies = YCAppComponent.class )
public interface SelectPayComponent {
    void inject(SelectPayActivity selectPayActivity);
}
