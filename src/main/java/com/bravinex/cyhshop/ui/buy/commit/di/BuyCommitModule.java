/*
 * Declares the module for BuyCommitComponent but supplies no bindings.
 */
package com.bravinex.cyhshop.ui.buy.commit.di;

import dagger.Module;

@Module()
public class BuyCommitModule {
}
