/*
 * Empty Dagger module that only fills the component's module list; it binds nothing.
 */
package com.bravinex.cyhshop.ui.user.receiver.di;

import dagger.Module;

@Module
public class ReceiverListModule {
}
