/*
 * Declares the injector for PayResultActivity under the fragment scope, depending on
 * YCAppComponent and using PayResultModule.
 */
package com.bravinex.cyhshop.ui.buy.payResult.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = PayResultModule.class)
public interface PayResultComponent{
    void inject(PayResultActivity activity);
}
