/*
 * Empty module for MarketClassifyComponent; it declares no provider methods.
 */
package com.bravinex.cyhshop.ui.market.classify.di;

import dagger.Module;

@Module
public class MarketClassifyModule {
}
