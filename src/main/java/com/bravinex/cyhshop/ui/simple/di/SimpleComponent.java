/*
 * Declares the Dagger component for SimpleFragment, which depends on the app component and the
 * empty simple module.
 */
package com.bravinex.cyhshop.ui.simple.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.simple.SimpleFragment;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = SimpleModule.class
)
public interface SimpleComponent {
  void inject(SimpleFragment context);
}
