/*
 * Empty Dagger module listed by the settings component; it adds no bindings.
 */
package com.bravinex.cyhshop.ui.user.setting.di;

import dagger.Module;

@Module
public class SettingModule {

}
