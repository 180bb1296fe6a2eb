/*
 * Declares the fragment-scoped component that depends on YCAppComponent, installs MineModule and
 * injects a MineFragment's members.
 */
package com.bravinex.cyhshop.ui.user.mine.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
