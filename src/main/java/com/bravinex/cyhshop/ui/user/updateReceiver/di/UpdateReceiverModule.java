/*
 * Empty Dagger module: it declares no bindings for the component.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver.di;

import dagger.Module;

@Module
public class UpdateReceiverModule {
}
