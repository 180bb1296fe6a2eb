/*
 * Declares injection into OtherH5Activity, with the app component as a dependency and
 * OtherH5lModule as its module, under YCFragmentScope.
 */
package com.bravinex.cyhshop.common.h5.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;

import dagger.Component;

@YCFragmentScope
@Component( dependencies = YCAppComponent.class,modules =OtherH5lModule.class)
public interface OtherH5Component {
    void inject(OtherH5Activity otherH5Activity);
}
