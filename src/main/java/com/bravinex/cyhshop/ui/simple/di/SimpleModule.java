/*
 * Empty Dagger module named by the simple component, with no bindings.
 */
package com.bravinex.cyhshop.ui.simple.di;

import dagger.Module;

@Module
public class SimpleModule {
}
