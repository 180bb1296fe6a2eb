/*
 * Declares an empty Dagger module for the refund detail injector; it supplies no bindings.
 */
package com.bravinex.cyhshop.ui.order.refund.detail.di;

import dagger.Module;

@Module
public class RefundDetailModule {


}
