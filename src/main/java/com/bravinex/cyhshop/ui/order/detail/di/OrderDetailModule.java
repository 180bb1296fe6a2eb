/*
 * Empty Dagger module listed by the order-detail component; it declares no bindings.
 */
package com.bravinex.cyhshop.ui.order.detail.di;

import dagger.Module;

@Module
public   class OrderDetailModule {


}
