/*
 * Declares the fragment-scoped injector for InventoryInnerFragment; building it needs the app
 * component and includes InventoryInnerModule.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.goods.inventory.inner.InventoryInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = InventoryInnerModule.class, dependencies = YCAppComponent.class)
public interface InventoryInnerComponent {
    void inject(InventoryInnerFragment fragment);
}
