/*
 * Empty module that contributes no bindings to MineComponent.
 */
package com.bravinex.cyhshop.ui.user.mine.di;

import dagger.Module;

@Module
public class MineModule {
}
