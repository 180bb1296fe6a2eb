/*
 * Module with no bindings, listed by the inventory inner component.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner.di;

import dagger.Module;

@Module
public class InventoryInnerModule {

    public InventoryInnerModule() {
    }

}
