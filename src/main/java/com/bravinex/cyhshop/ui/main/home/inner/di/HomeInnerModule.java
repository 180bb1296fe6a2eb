/*
 * Empty Dagger module listed by HomeInnerComponent; it provides no bindings.
 */
package com.bravinex.cyhshop.ui.main.home.inner.di;

import dagger.Module;

@Module
public class HomeInnerModule {
}
