/*
 * Empty module named by MakeOrderComponent; it declares no providers.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder.di;

import dagger.Module;

@Module
public class MakeOrderModule {

    public MakeOrderModule() {
    }
}
