/*
 * Declares the Dagger component that injects SettingActivity under the fragment scope, depending
 * on the app component and the settings module.
 */
package com.bravinex.cyhshop.ui.user.setting.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;

import dagger.Component;

@Component(
        dependencies = YCAppComponent.class,
        modules = SettingModule.class)
@YCFragmentScope
public interface SettingComponent {
    void inject(SettingActivity activity);
}
