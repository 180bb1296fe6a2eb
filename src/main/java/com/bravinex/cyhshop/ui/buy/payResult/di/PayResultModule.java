/*
 * An empty Dagger module: it declares no bindings for PayResultComponent.
 */
package com.bravinex.cyhshop.ui.buy.payResult.di;

import dagger.Module;

@Module
public class PayResultModule {}
