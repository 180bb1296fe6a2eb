/*
 * Declares an empty module that adds no bindings to OtherH5Component.
 */
package com.bravinex.cyhshop.common.h5.di;

import dagger.Module;

@Module
public class OtherH5lModule {
}
