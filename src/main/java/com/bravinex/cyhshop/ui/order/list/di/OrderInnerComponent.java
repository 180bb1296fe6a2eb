/*
 * Declares the fragment-scoped component, depending on the app component, that injects
 * OrderInnerFragment.
 */
package com.bravinex.cyhshop.ui.order.list.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.order.list.OrderInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = {OrderInnerModule.class},dependencies = YCAppComponent.class)
public interface OrderInnerComponent {

    void inject(OrderInnerFragment fragment);
}
