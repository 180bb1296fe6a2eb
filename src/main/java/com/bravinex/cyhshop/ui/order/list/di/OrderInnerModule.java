/*
 * Empty module listed by OrderInnerComponent; it contributes no bindings.
 */
package com.bravinex.cyhshop.ui.order.list.di;

import dagger.Module;

@Module
public class OrderInnerModule {
}
