/*
 * Module with no provider methods, so it adds no bindings to the component that lists it.
 */
package com.bravinex.cyhshop.ui.buy.pay.di;

import dagger.Module;

@Module
public class PayTransparentModule {

}
